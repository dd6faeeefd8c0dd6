package web.support;

import java.util.Arrays;
import java.util.HashSet;

public abstract class FeatureSet {

    /**
     * Filled once at class load from WebViewProviderFactory.INSTANCE.getSupportedFeatures();
     * public, static and mutable.
     */
    public static final HashSet supportedFeatures = new HashSet<>(Arrays.asList(WebViewProviderFactory.INSTANCE.getSupportedFeatures()));

}
