// Stand-in for an ads event source with its listener (ads are a plain stand-in).
package x2;

import com.google.android.gms.internal.ads.mv;

public class b_2 {
    public mv h;
}
