// Stand-in for the support library's lookup of the loaded WebView package.
package u1;

import android.content.pm.PackageInfo;

import java.lang.reflect.InvocationTargetException;

public final class d_2 {
    public static PackageInfo b() throws ClassNotFoundException, IllegalAccessException, InvocationTargetException,
            NoSuchMethodException {
        return (PackageInfo) Class.forName("android.webkit.WebViewFactory").getMethod("getLoadedPackageInfo").invoke(null);
    }
}
