// Stand-in for the support library's web message: its data and its ports.
package u1;

import web.support.ValueWrapper;

public final class b_2 {
    public final Object data;
    public final ValueWrapper[] ports;

    public b_2(String data, ValueWrapper[] ports) {
        this.data = data;
        this.ports = ports;
    }

    public b_2(byte[] data, ValueWrapper[] ports) {
        this.data = data;
        this.ports = ports;
    }
}
