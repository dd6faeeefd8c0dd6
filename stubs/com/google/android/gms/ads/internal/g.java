// Stand-in for the ads internal owner of the timing log (ads are a plain stand-in).
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.w7;

public final class g {
    public w7 l;
}
