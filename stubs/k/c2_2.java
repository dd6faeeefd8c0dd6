// Stand-in for AppCompat's menu item hover listener.
package k;

import android.view.MenuItem;

public interface c2_2 {
    void e(j.l_2 menu, MenuItem item);

    void k(j.l_2 menu, j.n item);
}
