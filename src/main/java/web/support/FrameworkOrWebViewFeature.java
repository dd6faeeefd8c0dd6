package web.support;

/**
 * A feature that either the framework or the WebView may support.
 */
public abstract class FrameworkOrWebViewFeature extends WebViewFeature {

    public FrameworkOrWebViewFeature(String publicName, String internalName) {
        super(0, publicName, internalName);
    }

    // Whether the framework itself supports the feature.
    public abstract boolean a();
}
