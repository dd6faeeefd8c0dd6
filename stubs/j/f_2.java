// Stand-in for AppCompat's cascading menu popup: its handler and its open menus.
package j;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public class f_2 {
    public Handler j_3;
    public List l = new ArrayList();
}
