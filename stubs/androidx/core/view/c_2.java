// Stand-in for AndroidX's insets controller below API 30.
package androidx.core.view;

import android.view.View;

public final class c_2 {
    public final View a;

    public c_2(int kind, View view) {
        a = view;
    }
}
