// Stand-in for the consent SDK's Application provider.
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;

public final class n0_2 implements l0_2 {
    private final Application application;

    public n0_2(Application application) {
        this.application = application;
    }

    @Override
    public Object a_7() {
        return application;
    }
}
