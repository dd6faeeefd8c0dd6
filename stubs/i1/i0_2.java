// Stand-in for RecyclerView's layout manager over the parent it is given.
package i1;

import android.view.View;
import android.view.ViewGroup;

public class i0_2 {
    private final ViewGroup parent;
    public int n;

    public i0_2(ViewGroup parent) {
        this.parent = parent;
        n = parent.getWidth();
    }

    public int E() {
        return parent.getPaddingLeft();
    }

    public int F() {
        return parent.getPaddingRight();
    }

    public View u(int index) {
        return parent.getChildAt(index);
    }
}
