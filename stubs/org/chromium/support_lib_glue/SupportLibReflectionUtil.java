// Stand-in for the WebView provider (a host): its glue answers the support library's boundary calls.
package org.chromium.support_lib_glue;

import java.lang.reflect.InvocationHandler;

public final class SupportLibReflectionUtil {
    public static InvocationHandler createWebViewProviderFactory() {
        InvocationHandler statics = (proxy, method, args) -> Boolean.getBoolean("webview.multiprocess");
        return (proxy, method, args) -> method.getName().equals("getStatics") ? statics : new String[]{
                "ALGORITHMIC_DARKENING", "MULTI_PROCESS", "WEB_MESSAGE_ARRAY_BUFFER", "WEB_MESSAGE_LISTENER"};
    }
}
