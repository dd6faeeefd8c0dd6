// Stand-in for RecyclerView's view bounds helper.
package i1;

import android.view.View;

public interface e1_2 {
    int g();

    int i(View view);

    View q(int index);

    int r();

    int t(View view);
}
