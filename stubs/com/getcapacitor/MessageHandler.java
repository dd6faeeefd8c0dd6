// Stand-in for the Capacitor bridge's message handler (a host): keeps the last main-frame message.
package com.getcapacitor;

import android.net.Uri;
import android.webkit.WebView;

public class MessageHandler {
    public u1.b_2 message;
    public u1.a_2 reply;

    public static void a(MessageHandler handler, WebView webView, u1.b_2 message, Uri origin, boolean isMainFrame,
            u1.a_2 reply) {
        if (isMainFrame) {
            handler.message = message;
            handler.reply = reply;
        }
    }
}
