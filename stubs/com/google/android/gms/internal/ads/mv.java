// Stand-in for an ads event callback (ads are a plain stand-in).
package com.google.android.gms.internal.ads;

public interface mv {
    void Z();
}
