// Stand-in for Material's swipe-to-dismiss behavior.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    public int d;
    public OnDismissListener listener;

    public boolean v(View child) {
        return true;
    }

    public interface OnDismissListener {
        void onDismiss(View view);
    }
}
