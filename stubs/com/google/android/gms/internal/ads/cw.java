// Stand-in for an ads event listener (ads are a plain stand-in).
package com.google.android.gms.internal.ads;

public interface cw {
    void E(String a, int b, String c, boolean d);
}
