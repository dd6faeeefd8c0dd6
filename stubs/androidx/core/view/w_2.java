// Stand-in for AndroidX's window-insets listener.
package androidx.core.view;

import android.view.View;

public interface w_2 {
    v1_2 d(View view, v1_2 insets);
}
