package web.support;

public final class MultiProcessFeature extends WebViewFeature {

    @Override
    public final boolean b() {
        // Needs the base check and the MULTI_PROCESS feature. When
        // WebViewFeatures.MULTI_PROCESS.b() is false, this throws
        // WebViewFeatures.getUnsupportedOperationException() instead of returning false.
        if (!super.b() || !h6.b_2.O("MULTI_PROCESS")) {
            return false;
        }
        if (!WebViewFeatures.MULTI_PROCESS.b()) {
            throw WebViewFeatures.getUnsupportedOperationException();
        }
        return WebViewProviderFactory.INSTANCE.getStatics().isMultiProcessEnabled();
    }

    public MultiProcessFeature(int ordinal, String publicName, String internalName) {
        super(ordinal, publicName, internalName);
    }

}
