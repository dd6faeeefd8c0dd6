// Stand-in for AppCompat's menu builder callback.
package j;

import android.view.MenuItem;

public interface j_2 {
    void j(l_2 menu);

    boolean m(l_2 menu, MenuItem item);
}
