// Stand-in for AppCompat's toolbar wrapper.
package k;

import androidx.appcompat.widget.Toolbar;

public class w2_2 {
    public Toolbar a;
}
