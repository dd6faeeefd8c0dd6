// Stand-in for Material's accessibility dismiss command.
package g1;

import android.view.View;

public interface b_2 {
    boolean d(View view);
}
