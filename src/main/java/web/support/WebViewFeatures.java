/*
 * Holds shared WebViewFeature constants whose public and internal names match, and builds the
 * exception thrown when neither the framework nor the WebView supports a call.
 */
package web.support;

/**
 * The features that the support library checks by name.
 */
public final class WebViewFeatures {
    static final WebViewFeature WEB_MESSAGE_ARRAY_BUFFER =
            new WebViewFeature(0, "WEB_MESSAGE_ARRAY_BUFFER", "WEB_MESSAGE_ARRAY_BUFFER");
    static final WebViewFeature MULTI_PROCESS = new WebViewFeature(1, "MULTI_PROCESS", "MULTI_PROCESS");

    static RuntimeException getUnsupportedOperationException() {
        return new UnsupportedOperationException(
                "This method is not supported by the current version of the framework and the current WebView APK");
    }
}
