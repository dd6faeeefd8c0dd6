// Stand-in for the ads timing log (ads are a plain stand-in): keeps each report for its caller.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class w7 {
    public final List<Object[]> reports = new ArrayList<>();

    public void c(int id, long elapsed) {
        reports.add(new Object[]{id, elapsed});
    }

    public void e(int id, long elapsed, Object a, Object b, String value) {
        reports.add(new Object[]{id, elapsed, a, b, value});
    }
}
