// Stand-in for AndroidX's insets controller from API 30.
package androidx.core.view;

import android.view.View;
import android.view.WindowInsetsController;

public final class b0_2 {
    public final WindowInsetsController a;
    public View g;

    public b0_2(int kind, View view) {
        a = view.getWindowInsetsController();
    }
}
