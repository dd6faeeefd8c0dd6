// Stand-in for AndroidX's WindowInsetsCompat implementation.
package androidx.core.view;

import android.view.WindowInsets;

public final class t1_2 {
    public final WindowInsets a;

    public t1_2(WindowInsets a) {
        this.a = a;
    }

    public boolean m() {
        return a.isConsumed();
    }
}
