/*
 * Robolectric tests that check how MultiRoleDelegate and ValueWrapper behave for the integer and
 * target passed to their constructors. The areas covered are ad timing reports, ad loading,
 * play-services binder calls, value callbacks, consent, storage helper configuration and sanitized
 * value maps. Each test builds the wrapped object, calls one delegate method, and then inspects
 * the wrapped object's fields or the effects it recorded. The tests share nothing except the
 * Robolectric application.
 */
package web.support;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.internal.g;
import com.google.android.gms.internal.ads.n8;
import com.google.android.gms.internal.ads.w7;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceCallbacksTest {
    private final Application application = RuntimeEnvironment.getApplication();

    @Test
    public void adTimingsReportElapsedMilliseconds() {
        g owner = new g();
        owner.l = new w7();
        MultiRoleDelegate delegate = new MultiRoleDelegate(0, owner);
        // Backdating start by one second means every reported duration must be at least 1000 ms.
        // The bound, taken after the calls, caps it, so a raw timestamp instead of elapsed time
        // would fail.
        long start = System.currentTimeMillis() - 1000;
        delegate.b(7, start);
        delegate.h(8, start, "value");
        long bound = System.currentTimeMillis() - start;

        // Reports are expected in call order, each an array with the event code at index 0,
        // elapsed milliseconds at index 1 and, for h, the extra value at index 4.
        Object[] timing = owner.l.reports.get(0);
        Object[] valued = owner.l.reports.get(1);
        assertEquals(List.of(7, 8, "value"), List.of(timing[0], valued[0], valued[4]));
        for (Object[] report : owner.l.reports) {
            assertTrue((long) report[1] >= 1000 && (long) report[1] <= bound);
        }
    }

    @Test
    public void bannerAdForTheLoadersContext() {
        e3.b_2 loader = new e3.b_2();
        loader.g = application;
        // The ad object sits in field a of the value a_5 returns; the test expects a banner format
        // and the loader's own context.
        e3.b_2 ad = (e3.b_2) new MultiRoleDelegate(0, loader).a_5().a;
        assertEquals("BANNER", ad.format);
        assertSame(application, ad.g);
    }

    @Test
    public void adMobExtrasAndEmulatorTestDevice() {
        // Device id that the configuration is expected to list by default and drop once the extras
        // ask for live ads on emulators.
        String emulator = "B3EEABB8EE11C2BE770B684D95219ECB";
        MultiRoleDelegate delegate = new MultiRoleDelegate(26);
        // MultiRoleDelegate(26) builds its own configuration and exposes it as target, so the test
        // reads its fields b and d directly.
        v2.v1_2 configuration = (v2.v1_2) delegate.target;
        assertTrue(configuration.d.contains(emulator));

        Bundle extras = new Bundle();
        // The extras are expected to be stored under the AdMob adapter's class name as the same
        // Bundle instance; without the live-ads flag the id stays listed.
        delegate.setAdMobExtras(extras);
        assertSame(extras, configuration.b.getBundle(AdMobAdapter.class.getName()));
        assertTrue(configuration.d.contains(emulator));
        // Setting _emulatorLiveAds on the stored bundle and passing it again must remove the id.
        extras.putBoolean("_emulatorLiveAds", true);
        delegate.setAdMobExtras(extras);
        assertFalse(configuration.d.contains(emulator));
    }

    @Test
    public void adEventCallsTheListenerOnce() {
        x2.b_2 source = new x2.b_2();
        // The first call runs before any listener is set on source, so it must not throw. Only the
        // second call, made after h is set, should reach the listener, giving one call.
        new ValueWrapper(source).E("a", 1, "b", true);
        int[] calls = new int[1];
        source.h = () -> calls[0]++;
        new ValueWrapper(source).E("a", 1, "b", true);
        assertEquals(1, calls[0]);
    }

    // A service binder that records what each call sends, or fails with the given exception.
    private static class ServiceBinder extends Binder {
        /**
         * Each entry reads "code flags present" plus the string when one was sent, so whole
         * transactions compare as single strings.
         */
        final List<String> calls = new ArrayList<>();
        RemoteException failure;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Throwing before reading the parcel lets the test check that a binder failure reaches
            // the caller as the same exception.
            if (failure != null) {
                throw failure;
            }
            // Checks the interface token the proxy wrote; a mismatch throws SecurityException.
            data.enforceInterface("web.support.IService");
            // The proxy writes 1 followed by the string when it has a request, or 0 with no
            // string; the string is read only when present.
            int present = data.readInt();
            calls.add(code + " " + flags + " " + present + (present == 1 ? " " + data.readString() : ""));
            return true;
        }
    }

    @Test
    public void playServicesCallIsOneWay() {
        ServiceBinder binder = new ServiceBinder();
        r3.c_2 client = new r3.c_2(new r3.a_2(binder, "web.support.IService"));
        g4.e_2 completion = new g4.e_2();
        new MultiRoleDelegate(0, new p3.m_2("request")).accept(client, completion);
        new MultiRoleDelegate(0, null).accept(client, new g4.e_2());
        // Both calls use transaction code 1 and flag 1 (IBinder.FLAG_ONEWAY). The first sends
        // present 1 with "request", and the null target sends 0 with no string.
        assertEquals(List.of("1 1 1 request", "1 1 0"), binder.calls);
        // Because the call is one-way, completion is expected to finish at once with a null result
        // rather than wait for a reply.
        assertTrue(completion.a.complete);
        assertNull(completion.a.result);

        // A RemoteException from the binder must propagate as the same object and leave this
        // completion unfinished.
        binder.failure = new RemoteException("gone");
        g4.e_2 failed = new g4.e_2();
        Exception thrown = assertThrows(Exception.class,
                () -> new MultiRoleDelegate(0, null).accept(client, failed));
        assertSame(binder.failure, thrown);
        assertFalse(failed.a.complete);
    }

    @Test
    public void valueCallbackSetsTheReference() {
        AtomicReference<h5.a_2> reference = new AtomicReference<>();
        h5.a_2 value = new h5.a_2();
        // f is expected to store the value into the AtomicReference the delegate wraps.
        new MultiRoleDelegate(0, reference).f(value);
        assertSame(value, reference.get());
    }

    @Test
    public void consentForTheProvidersApplication() {
        // a_7 is expected to return a consent object whose field a is the application given to the
        // provider.
        Object consent = new MultiRoleDelegate(0,
                new com.google.android.gms.internal.consent_sdk.n0_2(application)).a_7();
        assertSame(application, ((com.google.android.gms.internal.consent_sdk.n) consent).a);
    }

    @Test
    public void storageOpenHelperUsesNoBackup() {
        f2.k_2 callback = new f2.k_2() { };
        // ValueWrapper.a is expected to turn the n8 configuration into an o1.e_2 helper that keeps
        // the wrapped application, the name and the callback, with d set to true.
        o1.e_2 helper = (o1.e_2) new ValueWrapper(application).a(new n8(null, "data.db", callback, false));
        assertSame(application, helper.a);
        assertEquals("data.db", helper.b);
        assertSame(callback, helper.c);
        assertTrue(helper.d);
    }

    /**
     * Runs the same factory path but returns only the IllegalArgumentException message, so a test
     * can see which missing part is reported.
     */
    private static String refusal(Context context, String name, f2.k_2 callback) {
        return assertThrows(IllegalArgumentException.class,
                () -> new ValueWrapper(context).a(new n8(null, name, callback, false))).getMessage();
    }

    @Test
    public void storageRefusesMissingParts() {
        f2.k_2 callback = new f2.k_2() { };
        // The three cases fix the check order: the callback is checked before the context, and the
        // context before the database name.
        assertEquals("Must set a callback to create the configuration.", refusal(null, "", null));
        assertEquals("Must set a non-null context to create the configuration.", refusal(null, "", callback));
        assertEquals("Must set a non-null database name to a configuration that uses the no backup directory.",
                refusal(application, "", callback));
    }

    @Test
    public void sanitizedValuesAreBoxed() {
        ValueWrapper wrapper = new ValueWrapper(0);
        HashMap<String, Object> values = new HashMap<>();
        values.put("int", 1);
        values.put("strings", new String[]{"a"});
        values.put("none", null);
        values.put("booleans", new boolean[]{true});
        values.put("bytes", new byte[]{2});
        values.put("ints", new int[]{3});
        values.put("longs", new long[]{4L});
        values.put("floats", new float[]{5f});
        values.put("doubles", new double[]{6d});
        // Primitive arrays are expected to come back boxed, the String array as the same instance
        // and null as null, all under the original keys.
        wrapper.putSanitizedValues(values);

        HashMap<?, ?> items = (HashMap<?, ?>) wrapper.value;
        assertEquals(values.keySet(), items.keySet());
        assertSame(values.get("strings"), items.get("strings"));
        // Each boxed array is checked through its first element, so a wrong box type fails with a
        // ClassCastException.
        assertArrayEquals(new Object[]{1, null, true, (byte) 2, 3, 4L, 5f, 6d}, new Object[]{items.get("int"),
                items.get("none"), ((Boolean[]) items.get("booleans"))[0], ((Byte[]) items.get("bytes"))[0],
                ((Integer[]) items.get("ints"))[0], ((Long[]) items.get("longs"))[0],
                ((Float[]) items.get("floats"))[0], ((Double[]) items.get("doubles"))[0]});
    }

    @Test
    public void sanitizedValuesRefuseOtherTypes() {
        ValueWrapper wrapper = new ValueWrapper(0);
        LinkedHashMap<String, Object> values = new LinkedHashMap<>();
        values.put("kept", "text");
        values.put("short", (short) 1);
        // Entries before the bad one stay in value, which is why the map keeps insertion order:
        // "kept" is written before "short" is refused.
        String message = assertThrows(IllegalArgumentException.class,
                () -> wrapper.putSanitizedValues(values)).getMessage();
        assertTrue(message.startsWith("Key short has invalid type"));
        assertEquals("text", ((HashMap<?, ?>) wrapper.value).get("kept"));

        values.clear();
        values.put("chars", new char[]{'c'});
        // char arrays are refused like shorts, while a ValueWrapper built with 6 fails with a
        // ClassCastException instead of the argument check.
        assertThrows(IllegalArgumentException.class, () -> wrapper.putSanitizedValues(values));
        assertThrows(ClassCastException.class, () -> new ValueWrapper(6).putSanitizedValues(values));
    }
}
