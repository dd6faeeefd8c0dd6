// Stand-in for AppCompat's toolbar action bar.
package f;

import android.view.Window;

public class m0_2 {
    public k.w2_2 a;
    public Window.Callback b;
}
