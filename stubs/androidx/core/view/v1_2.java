// Stand-in for AndroidX's WindowInsetsCompat over the framework's WindowInsets.
package androidx.core.view;

import android.view.WindowInsets;

public final class v1_2 {
    public final t1_2 a;

    public v1_2(WindowInsets insets) {
        a = new t1_2(insets);
    }

    public int d() {
        return a.a.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof v1_2 && a.a.equals(((v1_2) other).a.a);
    }

    @Override
    public int hashCode() {
        return a.a.hashCode();
    }
}
