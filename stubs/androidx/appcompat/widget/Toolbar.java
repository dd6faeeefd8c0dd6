// Stand-in for AppCompat's Toolbar: its menu host, its menu listener and whether its overflow shows.
package androidx.appcompat.widget;

import androidx.core.view.q_2;

public class Toolbar {
    public q_2 K;
    public k.v2_2 M;
    public boolean overflowShowing;

    public boolean p() {
        return overflowShowing;
    }
}
