// Stand-in for an ads interface that gives a banner's view wrapper (ads are a plain stand-in).
package com.google.android.gms.internal.ads;

public interface mn0 {
    i5.a_2 a_5();
}
