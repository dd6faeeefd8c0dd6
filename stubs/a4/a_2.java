// Stand-in for Play services' binder proxy: the remote binder and its interface descriptor.
package a4;

import android.os.IBinder;

public class a_2 {
    public final IBinder f;
    public final String g;

    public a_2(IBinder f, String g) {
        this.f = f;
        this.g = g;
    }
}
