// Stand-in for AndroidX's menu host.
package androidx.core.view;

import android.view.MenuItem;

public final class q_2 {
    private final MenuItem.OnMenuItemClickListener listener;

    public q_2(MenuItem.OnMenuItemClickListener listener) {
        this.listener = listener;
    }

    public boolean a(MenuItem item) {
        return listener != null && listener.onMenuItemClick(item);
    }
}
