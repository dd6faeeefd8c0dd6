// Stand-in for AndroidX's CoordinatorLayout: its last insets and whether they reach the status bar.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.core.view.v1_2;

public class CoordinatorLayout extends FrameLayout {
    public v1_2 q;
    public boolean r;

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
