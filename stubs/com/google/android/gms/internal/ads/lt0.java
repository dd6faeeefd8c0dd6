// Stand-in for an ads timing listener (ads are a plain stand-in).
package com.google.android.gms.internal.ads;

public interface lt0 {
    void b(int id, long elapsed);

    void h(int id, long elapsed, String value);
}
