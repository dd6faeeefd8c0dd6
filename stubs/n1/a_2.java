// Stand-in for AndroidX SQLite's open helper factory.
package n1;

import com.google.android.gms.internal.ads.n8;

public interface a_2 {
    b_2 a(n8 builder);
}
