// Stand-in for AndroidX's ViewCompat.
package androidx.core.view;

import java.util.WeakHashMap;

public final class t0_2 {
    public static WeakHashMap a = new WeakHashMap();
}
