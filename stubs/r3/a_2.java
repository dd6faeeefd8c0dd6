// Stand-in for a Play services service proxy.
package r3;

import android.os.IBinder;

public class a_2 extends a4.a_2 {
    public a_2(IBinder f, String g) {
        super(f, g);
    }
}
