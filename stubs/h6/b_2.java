// Stand-in for the support library's boundary helpers.
package h6;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import web.support.FeatureSet;

public final class b_2 {
    public static Object i(Class<?> type, InvocationHandler handler) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
    }

    public static boolean O(String feature) {
        return FeatureSet.supportedFeatures.contains(feature);
    }
}
