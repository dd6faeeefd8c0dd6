// Stand-in for AndroidX SQLite's framework open helper: context, name, callback and no-backup flag.
package o1;

import android.content.Context;

public final class e_2 implements n1.b_2 {
    public final Context a;
    public final String b;
    public final f2.k_2 c;
    public final boolean d;

    public e_2(Context a, String b, f2.k_2 c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
