package web.support;

/**
 * A WebView feature, supported when the WebView reports its internal name.
 */
public class WebViewFeature {
    public final int ordinal;
    public final String publicName;
    public final String internalName;

    public WebViewFeature(int ordinal, String publicName, String internalName) {
        this.ordinal = ordinal;
        this.publicName = publicName;
        this.internalName = internalName;
    }

    public boolean b() {
        return FeatureSet.supportedFeatures.contains(internalName);
    }
}
