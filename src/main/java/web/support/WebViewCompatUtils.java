package web.support;

import android.app.Activity;
import android.webkit.SafeBrowsingResponse;

import dalvik.system.DelegateLastClassLoader;

public abstract class WebViewCompatUtils {

    /**
     * Uses delegate-last lookup: after boot classes, dexPath is searched before parent, so its
     * classes win over same-named ones in parent.
     */
    public static DelegateLastClassLoader createClassLoader(ClassLoader parent,
                                                            String dexPath) {
        return new DelegateLastClassLoader(dexPath, parent);
    }

    public static void noOp() {
    }

    /**
     * Force {@code activity} to show over the lock screen
     * @param activity the {@code Activity} that should be shown over the lock screen
     */
    public static void showOverLockScreen(Activity activity) {
        // setShowWhenLocked exists only from API 27, so callers must already be on 27 or newer.
        activity.setShowWhenLocked(true);
    }

    /**
     * Shows the Safe Browsing interstitial page, with reporting allowed.
     * @param response the response instance used to display the SafeBrowsing interstitial page
     */
    public static void showInterstitialPage(SafeBrowsingResponse response) {
        response.showInterstitial(true);
    }
}
