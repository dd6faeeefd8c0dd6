/*
 * Decides whether algorithmic darkening can be used. a() reports framework support from API 33
 * (TIRAMISU) on. b() starts from the base class check and, only on devices below Android 10, also
 * requires the current WebView package to have a versionName starting with a major number of at
 * least 105. That package is read from the platform on API 26 and up, or from u1.d_2.b() below
 * that.
 */
package web.support;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AlgorithmicDarkeningFeature extends FrameworkOrWebViewFeature {

    public AlgorithmicDarkeningFeature() {
        super(
                "ALGORITHMIC_DARKENING",
                "ALGORITHMIC_DARKENING");
    }

    @Override
    public final boolean a() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
    @Override
    public final boolean b() {
        boolean isSupported = super.b();
        if (isSupported) {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt < Build.VERSION_CODES.Q) {
                // Below Android 10 the WebView package needs major version 105 or newer.
                PackageInfo currentWebViewPackage;
                if (sdkInt >= Build.VERSION_CODES.O) {
                    currentWebViewPackage = WebView.getCurrentWebViewPackage();
                } else {
                    currentWebViewPackage = null;
                    try {
                        // Any of the listed reflection exceptions leaves the package null, so b()
                        // reports false.
                        currentWebViewPackage = u1.d_2.b();
                    } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                    }
                }
                if (currentWebViewPackage == null) {
                    return false;
                }
                // Example: versionName "105.0.1" matches "105" and passes; "104.2" fails; a name
                // not starting with digits fails find().
                Matcher matcher = versionPattern.matcher(currentWebViewPackage.versionName);
                return matcher.find() && Integer.parseInt(currentWebViewPackage.versionName.substring(matcher.start(),
                        matcher.end())) >= 105;
            }
        }
        return isSupported;
    }

    // Matches the leading major version number of the WebView package's versionName.
    public final Pattern versionPattern = Pattern.compile("\\A\\d+");

}
