// Stand-in for the consent SDK's consent information for an Application.
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;

public final class n {
    public final Application a;

    public n(Application a) {
        this.a = a;
    }
}
