/*
 * Holds one mutable value and reads it as a different type in each interface method: a listener
 * source in E(), a Context in a(), a map in putSanitizedValues() and a CoordinatorLayout in d(),
 * so each instance serves only the role its value fits. The no-arg constructor leaves value null
 * for the caller to set, as onPostMessage does with message ports; the int constructor starts it
 * as a map.
 */
package web.support;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.t1_2;
import androidx.core.view.v1_2;
import androidx.core.view.w_2;

import com.google.android.gms.internal.ads.cw;
import com.google.android.gms.internal.ads.mv;
import com.google.android.gms.internal.ads.n8;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ValueWrapper implements n1.a_2, cw, w_2 {
    /**
     * Public and mutable; every method reads it through a cast, so its runtime type decides which
     * methods work.
     */
    public Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }

    /**
     * Ignores all four arguments; it only calls Z() on the source's h listener when that is set.
     */
    @Override
    public void E(String str, int i, String str2, boolean z) {
        x2.b_2 source = (x2.b_2) value;
        mv listener = source.h;
        if (listener != null) {
            listener.Z();
        }
    }

    @Override
    public n1.b_2 a(n8 builder) {
        Context context = (Context) value;
        String name = (String) builder.g;
        f2.k_2 callback = (f2.k_2) builder.h;
        // Checks run callback, then context, then name, so only the first missing one is reported;
        // a null or empty name fails TextUtils.isEmpty.
        if (callback == null) {
            throw new IllegalArgumentException("Must set a callback to create the configuration.");
        }
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        // Builds a second n8 with the checked values and true, then passes its f, g, h and e
        // fields to o1.e_2.
        n8 configuration = new n8(context, name, callback, true);
        return new o1.e_2((Context) configuration.f , (String) configuration.g,(f2.k_2) configuration.h, configuration.e);
    }

    // Copies the entries, boxing primitive arrays; other unsupported types are rejected.
    public void putSanitizedValues(HashMap map) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            // Entries are written as the loop goes, so a later invalid entry throws after earlier
            // ones are already stored.
            HashMap itemsMap = (HashMap) this.value;
            // A null value is kept as an explicit null entry rather than skipped.
            if (value == null) {
                itemsMap.put(key, null);
            } else {
                Class<?> cls = value.getClass();
                // Exact class comparison: the listed wrappers, String and their arrays are stored
                // by reference; a subclass or any other type falls through to the primitive-array
                // checks.
                if (cls == Boolean.class || cls == Byte.class || cls == Integer.class || cls == Long.class || cls == Float.class || cls == Double.class || cls == String.class || cls == Boolean[].class || cls == Byte[].class || cls == Integer[].class || cls == Long[].class || cls == Float[].class || cls == Double[].class || cls == String[].class) {
                    itemsMap.put(key, value);
                } else if (cls == boolean[].class) {
                    boolean[] array = (boolean[]) value;
                    Boolean[] boxed = new Boolean[array.length];
                    for (int i = 0; i < array.length; i++) {
                        boxed[i] = array[i];
                    }
                    itemsMap.put(key, boxed);
                } else if (cls == byte[].class) {
                    byte[] array = (byte[]) value;
                    Byte[] boxed = new Byte[array.length];
                    for (int i = 0; i < array.length; i++) {
                        boxed[i] = array[i];
                    }
                    itemsMap.put(key, boxed);
                } else if (cls == int[].class) {
                    int[] array = (int[]) value;
                    Integer[] boxed = new Integer[array.length];
                    for (int i = 0; i < array.length; i++) {
                        // Example: int[]{1, 2} is stored as Integer[]{1, 2}; each primitive array
                        // is copied element by element into its boxed form.
                        boxed[i] = array[i];
                    }
                    itemsMap.put(key, boxed);
                } else if (cls == long[].class) {
                    long[] array = (long[]) value;
                    Long[] boxed = new Long[array.length];
                    for (int i = 0; i < array.length; i++) {
                        boxed[i] = array[i];
                    }
                    itemsMap.put(key, boxed);
                } else if (cls == float[].class) {
                    float[] array = (float[]) value;
                    Float[] boxed = new Float[array.length];
                    for (int i = 0; i < array.length; i++) {
                        boxed[i] = array[i];
                    }
                    itemsMap.put(key, boxed);
                } else {
                    // double[] is the last accepted type; anything else, such as short[] or
                    // char[], throws naming the key and its class.
                    if (cls != double[].class) {
                        throw new IllegalArgumentException("Key " + key + " has invalid type " + cls);
                    }
                    double[] array = (double[]) value;
                    Double[] boxed = new Double[array.length];
                    for (int i = 0; i < array.length; i++) {
                        boxed[i] = array[i];
                    }
                    itemsMap.put(key, boxed);
                }
            }
        }
    }

    @Override
    public v1_2 d(View view, v1_2 insets) {
        boolean willNotDraw;
        t1_2 impl = insets.a;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) value;
        // Equal insets return at once with no layout request; only a change is stored and acted
        // on.
        if (!Objects.equals(coordinatorLayout.q, insets)) {
            coordinatorLayout.q = insets;
            // r records whether d() is positive; drawing is turned off only when there are no such
            // insets and no background.
            boolean hasInsets = insets.d() > 0;
            coordinatorLayout.r = hasInsets;
            if (hasInsets || coordinatorLayout.getBackground() != null) {
                willNotDraw = false;
            } else {
                willNotDraw = true;
            }
            coordinatorLayout.setWillNotDraw(willNotDraw);
            if (!impl.m()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    if (childAt.getFitsSystemWindows() && ((y.d_2) childAt.getLayoutParams()).a != null && impl.m()) {
                        break;
                    }
                }
            }
            // Requests a layout pass after the stored insets change.
            coordinatorLayout.requestLayout();
        }
        return insets;
    }


    /**
     * value stays null until assigned.
     */
    public ValueWrapper() {}

    public ValueWrapper(int kind) {
        // kind 6 gives a ConcurrentHashMap; any other kind gives a HashMap.
        switch (kind) {
            case 6:
                value = new ConcurrentHashMap();
                break;
            default:
                value = new HashMap();
                break;
        }
    }
}
