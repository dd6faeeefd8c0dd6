// Stand-in for AppCompat's menu item, over the framework's.
package j;

import android.content.Context;

import com.android.internal.view.menu.ActionMenuItem;

public class n extends ActionMenuItem {
    public n(Context context, int id) {
        super(context, 0, id, 0, 0, null);
    }
}
