// Stand-in for the ads storage configuration: context, name, callback and the no-backup flag.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class n8 {
    public final Object f;
    public final Object g;
    public final Object h;
    public final boolean e;

    public n8(Context context, String name, f2.k_2 callback, boolean noBackup) {
        f = context;
        g = name;
        h = callback;
        e = noBackup;
    }
}
