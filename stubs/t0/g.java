// Stand-in for AndroidX's TextView helper.
package t0;

import android.widget.TextView;

public final class g {
    public final TextView a;

    public g(TextView a) {
        this.a = a;
    }
}
