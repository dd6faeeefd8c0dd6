package web.support;

/**
 * The features that the support library checks by name.
 */
public final class n {
    static final b_2 d = new b_2(0, "WEB_MESSAGE_ARRAY_BUFFER", "WEB_MESSAGE_ARRAY_BUFFER");
    static final b_2 e = new b_2(1, "MULTI_PROCESS", "MULTI_PROCESS");

    static RuntimeException a() {
        return new UnsupportedOperationException(
                "This method is not supported by the current version of the framework and the current WebView APK");
    }
}
