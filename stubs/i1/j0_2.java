// Stand-in for RecyclerView's layout params with their decoration insets.
package i1;

import android.graphics.Rect;
import android.view.ViewGroup;

public class j0_2 extends ViewGroup.MarginLayoutParams {
    public final Rect b = new Rect();

    public j0_2(int width, int height) {
        super(width, height);
    }
}
