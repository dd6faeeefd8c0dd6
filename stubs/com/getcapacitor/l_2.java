// Stand-in for the Capacitor bridge's web-message listener, holding its message handler.
package com.getcapacitor;

public final class l_2 {
    public final MessageHandler a;

    public l_2(MessageHandler a) {
        this.a = a;
    }
}
