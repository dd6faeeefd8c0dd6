/*
 * Loads the WebView provider's factory once, when the class first initialises INSTANCE. It
 * reflectively calls a static method on a glue class to get an invocation handler, then wraps that
 * handler as the factory boundary interface through h6.b_2.i. Supported feature names and the
 * statics object are then served through that single factory, and the statics are wrapped the same
 * way before being returned.
 */
package web.support;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

/**
 * The WebView provider's factory, loaded once through the provider's glue class.
 */
public final class WebViewProviderFactory {
    static final WebViewProviderFactory INSTANCE = new WebViewProviderFactory();

    private final WebViewProviderFactoryBoundaryInterface factory;

    private WebViewProviderFactory() {
        try {
            Class<?> glue = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil");
            InvocationHandler handler = (InvocationHandler) glue.getDeclaredMethod("createWebViewProviderFactory").invoke(null);
            factory = (WebViewProviderFactoryBoundaryInterface) h6.b_2.i(WebViewProviderFactoryBoundaryInterface.class, handler);
        } catch (ReflectiveOperationException e) {
            // A missing glue class or method ends class initialisation with an exception, so every
            // later use of INSTANCE fails as well.
            throw new RuntimeException(e);
        }
    }

    public String[] getSupportedFeatures() {
        return factory.getSupportedFeatures();
    }

    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) h6.b_2.i(StaticsBoundaryInterface.class, factory.getStatics());
    }
}
