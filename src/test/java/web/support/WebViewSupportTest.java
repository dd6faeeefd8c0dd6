/*
 * Robolectric tests for WebView feature detection and the WebView-facing roles of
 * MultiRoleDelegate. They cover algorithmic darkening and multi-process checks, the reported
 * feature set, web message delivery to the Capacitor bridge, JavaScript dialog answers, Cordova
 * cookie settings and the static compat helpers. FeatureSet.supportedFeatures, SDK_INT and the
 * webview.multiprocess property are process-wide. Tests change them freely, and the @After method
 * puts back the values saved when the test instance was created.
 */
package web.support;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.RoboCookieManager;
import android.webkit.SafeBrowsingResponse;
import android.webkit.WebView;
import android.webkit.WebViewFactory;


import com.getcapacitor.MessageHandler;

import dalvik.system.DelegateLastClassLoader;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;

import org.apache.cordova.engine.SystemWebView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WebViewSupportTest {
    private final int sdk = Build.VERSION.SDK_INT;
    /**
     * Copied when each test instance is created, before the test runs, so restore can put back the
     * set the WebView reported.
     */
    private final HashSet<Object> features = new HashSet<>(FeatureSet.supportedFeatures);

    @After
    public void restore() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        FeatureSet.supportedFeatures.clear();
        FeatureSet.supportedFeatures.addAll(features);
        System.clearProperty("webview.multiprocess");
    }

    private static void setSdk(int level) {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", level);
    }

    private static PackageInfo webViewPackage(String versionName) {
        PackageInfo info = new PackageInfo();
        info.versionName = versionName;
        return info;
    }

    @Test
    public void algorithmicDarkeningFollowsFrameworkAndWebView() {
        AlgorithmicDarkeningFeature feature = new AlgorithmicDarkeningFeature();
        // a reflects framework support, true at the default SDK level and false at 32, while b
        // follows the reported ALGORITHMIC_DARKENING name.
        assertTrue(feature.a());
        assertTrue(feature.b());
        setSdk(32);
        assertFalse(feature.a());
        FeatureSet.supportedFeatures.remove("ALGORITHMIC_DARKENING");
        assertFalse(feature.b());
    }

    @Test
    public void algorithmicDarkeningBelowApi29NeedsWebView105() {
        AlgorithmicDarkeningFeature feature = new AlgorithmicDarkeningFeature();
        // Below API 29, b reads the WebView package version instead. 105.0.5195.79 passes, while
        // 104.0.1, a non-numeric name and no package all fail.
        setSdk(28);
        ShadowWebView.setCurrentWebViewPackage(webViewPackage("105.0.5195.79"));
        assertTrue(feature.b());
        ShadowWebView.setCurrentWebViewPackage(webViewPackage("104.0.1"));
        assertFalse(feature.b());
        ShadowWebView.setCurrentWebViewPackage(webViewPackage("beta"));
        assertFalse(feature.b());
        ShadowWebView.setCurrentWebViewPackage(null);
        assertFalse(feature.b());

        // At API 25 the package is expected to come from WebViewFactory's static sPackageInfo,
        // which the finally block clears for later tests.
        setSdk(25);
        ReflectionHelpers.setStaticField(WebViewFactory.class, "sPackageInfo", webViewPackage("105.0.5195.79"));
        try {
            assertTrue(feature.b());
        } finally {
            ReflectionHelpers.setStaticField(WebViewFactory.class, "sPackageInfo", null);
        }
        assertFalse(feature.b());
    }

    @Test
    public void multiProcessIsTheWebViewsAnswer() {
        MultiProcessFeature feature = new MultiProcessFeature(0, "MULTI_PROCESS", "MULTI_PROCESS");
        // The MULTI_PROCESS feature answers with the webview.multiprocess property while its name
        // is reported.
        System.setProperty("webview.multiprocess", "true");
        assertTrue(feature.b());
        System.setProperty("webview.multiprocess", "false");
        assertFalse(feature.b());

        System.setProperty("webview.multiprocess", "true");
        // A MultiProcessFeature under another name stays false both before and after that name is
        // added, with MULTI_PROCESS removed the second time.
        assertFalse(new MultiProcessFeature(1, "OTHER", "OTHER").b());
        FeatureSet.supportedFeatures.add("OTHER");
        FeatureSet.supportedFeatures.remove("MULTI_PROCESS");
        assertFalse(new MultiProcessFeature(1, "OTHER", "OTHER").b());
    }

    @Test
    public void featureSetHoldsWhatTheWebViewReports() {
        // The set is expected to start with exactly these four names, and the shared constant's b
        // follows it.
        assertEquals(new HashSet<>(Arrays.asList("ALGORITHMIC_DARKENING", "MULTI_PROCESS",
                "WEB_MESSAGE_ARRAY_BUFFER", "WEB_MESSAGE_LISTENER")), FeatureSet.supportedFeatures);
        assertTrue(WebViewFeatures.WEB_MESSAGE_ARRAY_BUFFER.b());
        FeatureSet.supportedFeatures.remove("WEB_MESSAGE_ARRAY_BUFFER");
        assertFalse(WebViewFeatures.WEB_MESSAGE_ARRAY_BUFFER.b());
    }

    // A WebView-side object answering each method by name from the map.
    private static InvocationHandler boundary(Map<String, Object> answers) {
        // Methods not in the map answer null.
        return (proxy, method, args) -> answers.get(method.getName());
    }

    /**
     * The payload reports its type and serves a byte array through getAsArrayBuffer for type 1, or
     * a string through getAsString otherwise. getData returns a separate string, so the test can
     * see which path was read.
     */
    private static InvocationHandler message(int type, Object payload, InvocationHandler... ports) {
        InvocationHandler payloadHandler = boundary(Map.of("getType", type,
                type == 1 ? "getAsArrayBuffer" : "getAsString", payload));
        return boundary(Map.of("getData", "from getData", "getMessagePayload", payloadHandler, "getPorts", ports));
    }

    // A reply proxy that keeps the first peer it is asked to create.
    private static InvocationHandler replyProxy() {
        Object[] peer = new Object[1];
        // The first call runs the supplied Callable and caches its result, so later calls return
        // the same peer.
        return (proxy, method, args) -> peer[0] != null ? peer[0] : (peer[0] = ((Callable<?>) args[0]).call());
    }

    @Test
    public void webMessagesReachTheBridge() {
        MessageHandler handler = new MessageHandler();
        MultiRoleDelegate listener = new MultiRoleDelegate(0, new com.getcapacitor.l_2(handler));
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        InvocationHandler reply = replyProxy();
        InvocationHandler port1 = boundary(Map.of());
        InvocationHandler port2 = boundary(Map.of());

        // A string payload with two ports should arrive as data, with each port wrapped in a proxy
        // over its handler, and the reply wrapped as a JsReplyProxyPeer over the reply handler.
        listener.onPostMessage(webView, message(0, "hello", port1, port2), null, true, reply);
        assertEquals("hello", handler.message.data);
        assertEquals(2, handler.message.ports.length);
        assertSame(port1, Proxy.getInvocationHandler(handler.message.ports[0].value));
        assertSame(port2, Proxy.getInvocationHandler(handler.message.ports[1].value));
        JsReplyProxyPeer peer = (JsReplyProxyPeer) handler.reply;
        assertSame(reply, Proxy.getInvocationHandler(peer.mJsReplyProxyBoundaryInterface));

        // A type 1 payload arrives as the raw bytes, no ports give an empty array, and the cached
        // peer is reused.
        listener.onPostMessage(webView, message(1, new byte[]{1, 2}), null, true, reply);
        assertArrayEquals(new byte[]{1, 2}, (byte[]) handler.message.data);
        assertEquals(0, handler.message.ports.length);
        assertSame(peer, handler.reply);

        // The listener is expected to advertise these two feature names in this order.
        assertArrayEquals(new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"},
                listener.getSupportedFeatures());
    }

    @Test
    public void webMessagePayloadTypes() {
        MessageHandler handler = new MessageHandler();
        MultiRoleDelegate listener = new MultiRoleDelegate(0, new com.getcapacitor.l_2(handler));
        // Type 2 is neither a string nor an array buffer, so the message is dropped and the
        // handler receives nothing.
        listener.onPostMessage(null, message(2, "dropped"), null, true, replyProxy());
        assertNull(handler.message);

        // Without WEB_MESSAGE_ARRAY_BUFFER the payload is ignored and the text comes from getData.
        FeatureSet.supportedFeatures.remove("WEB_MESSAGE_ARRAY_BUFFER");
        listener.onPostMessage(null, message(0, "payload"), null, true, replyProxy());
        assertEquals("from getData", handler.message.data);
    }

    @Test
    public void javaScriptDialogAnswer() {
        for (boolean confirmed : new boolean[]{true, false}) {
            JsResult result = new JsResult(done -> { });
            // confirmOrCancel is expected to confirm or cancel the JsResult according to the flag,
            // ignoring the string.
            new MultiRoleDelegate(0, result).confirmOrCancel("ignored", confirmed);
            assertEquals(confirmed, result.getResult());
        }
    }

    // Robolectric's cookie manager ignores both settings; this one keeps them.
    public static class KeepingCookieManager extends RoboCookieManager {
        boolean fileSchemeCookies;
        final Map<WebView, Boolean> thirdPartyCookies = new WeakHashMap<>();

        @Override
        protected void setAcceptFileSchemeCookiesImpl(boolean accept) {
            fileSchemeCookies = accept;
        }

        @Override
        public void setAcceptThirdPartyCookies(WebView webView, boolean accept) {
            thirdPartyCookies.put(webView, accept);
        }
    }

    @Implements(CookieManager.class)
    public static class KeepingCookieManagerShadow {
        /**
         * Static, so every CookieManager.getInstance call under this shadow returns the one
         * manager the test inspects.
         */
        static final KeepingCookieManager manager = new KeepingCookieManager();

        @Implementation
        protected static CookieManager getInstance() {
            return manager;
        }
    }

    @Test
    @Config(shadows = KeepingCookieManagerShadow.class)
    public void cordovaWebViewAcceptsCookies() {
        SystemWebView webView = new SystemWebView(RuntimeEnvironment.getApplication());
        // Constructing the delegate on a SystemWebView is expected to enable file-scheme cookies
        // globally and third-party cookies for that view.
        new MultiRoleDelegate(webView);
        assertTrue(KeepingCookieManagerShadow.manager.fileSchemeCookies);
        assertEquals(Boolean.TRUE, KeepingCookieManagerShadow.manager.thirdPartyCookies.get(webView));
    }

    @Test
    public void webViewCompatUtils() {
        ClassLoader parent = getClass().getClassLoader();
        DelegateLastClassLoader loader = WebViewCompatUtils.createClassLoader(parent, "");
        // The loader's parent must be the class loader passed in.
        assertSame(parent, loader.getParent());

        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // showOverLockScreen is expected to mark the activity to show when locked, and
        // showInterstitialPage to request the interstitial with reporting allowed.
        WebViewCompatUtils.showOverLockScreen(activity);
        assertTrue(org.robolectric.Shadows.shadowOf(activity).getShowWhenLocked());

        boolean[] reportingAllowed = new boolean[1];
        WebViewCompatUtils.showInterstitialPage(new SafeBrowsingResponse() {
            @Override
            public void showInterstitial(boolean allowReporting) {
                reportingAllowed[0] = allowReporting;
            }

            @Override
            public void proceed(boolean report) {
            }

            @Override
            public void backToSafety(boolean report) {
            }
        });
        assertTrue(reportingAllowed[0]);
    }
}
