/*
 * Robolectric tests for the view-side roles of MultiRoleDelegate and ValueWrapper: content info
 * accessors, swipe-to-dismiss, cascading submenu hover timing, toolbar menu panel and item
 * callbacks, list layout bounds, coordinator layout insets, choice of compat helper by API level,
 * and profile installer result logging. Build.VERSION.SDK_INT is a static field shared by every
 * later test, so tests that change it rely on the @After method to put the level saved at
 * construction back.
 */
package web.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.graphics.Insets;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.q_2;
import androidx.core.view.v1_2;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ViewCallbacksTest {
    private final int sdk = Build.VERSION.SDK_INT;
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void restoreSdk() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    @Test
    public void contentInfo() {
        ClipData clip = ClipData.newPlainText("label", "text");
        ContentInfo info = new ContentInfo.Builder(clip, ContentInfo.SOURCE_CLIPBOARD)
                .setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT).build();
        MultiRoleDelegate delegate = new MultiRoleDelegate(info);
        // A delegate built on a ContentInfo is expected to return its clip, flags and source, and
        // to return the same instance from o.
        assertSame(clip, delegate.c());
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, delegate.l());
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, delegate.s());
        assertSame(info, delegate.o());
        // toString wraps the platform object's own string, while the (3, info) form below keeps
        // the default Object.toString.
        assertEquals("ContentInfoCompat{" + info + "}", delegate.toString());

        MultiRoleDelegate other = new MultiRoleDelegate(3, info);
        assertTrue(other.toString().startsWith(MultiRoleDelegate.class.getName() + "@"));
        // A null ContentInfo is rejected at construction with a NullPointerException.
        assertThrows(NullPointerException.class, () -> new MultiRoleDelegate((ContentInfo) null));
    }

    private View child(int direction) {
        // Robolectric's app does not resolve RTL, so the child answers its direction itself.
        View child = new View(context) {
            @Override
            public int getLayoutDirection() {
                return direction;
            }
        };
        // The width of 300 is what the dismiss offsets are checked against: the child ends with
        // left at -300 or 300.
        child.layout(0, 0, 300, 50);
        return child;
    }

    @Test
    public void swipeDismissMovesTheChildOut() {
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        MultiRoleDelegate delegate = new MultiRoleDelegate(0, behavior);
        // With d set to 1 the child is expected to leave to the left whatever its direction. With
        // d set to 0 the side follows layout direction: left for RTL, right for LTR.
        behavior.d = 1;
        List<View> dismissed = new ArrayList<>();
        behavior.listener = dismissed::add;
        View child = child(View.LAYOUT_DIRECTION_LTR);
        // The delegate's d is expected to dismiss at once, moving the child by its full width,
        // fading it to zero alpha and passing it to the listener.
        assertTrue(delegate.d(child));
        assertEquals(-300, child.getLeft());
        assertEquals(0f, child.getAlpha(), 0f);
        assertEquals(List.of(child), dismissed);

        behavior.d = 0;
        child = child(View.LAYOUT_DIRECTION_RTL);
        delegate.d(child);
        assertEquals(-300, child.getLeft());
        child = child(View.LAYOUT_DIRECTION_LTR);
        delegate.d(child);
        assertEquals(300, child.getLeft());

        // When v refuses the child, d returns false and leaves position and alpha unchanged.
        SwipeDismissBehavior refusing = new SwipeDismissBehavior() {
            @Override
            public boolean v(View child) {
                return false;
            }
        };
        child = child(View.LAYOUT_DIRECTION_LTR);
        assertFalse(new MultiRoleDelegate(0, refusing).d(child));
        assertEquals(0, child.getLeft());
        assertEquals(1f, child.getAlpha(), 0f);
    }

    private j.e_2 entry(j.l_2 menu) {
        j.e_2 entry = new j.e_2();
        entry.b = menu;
        return entry;
    }

    @Test
    public void cascadingSubmenuHover() {
        j.f_2 popup = new j.f_2();
        // Hover actions are posted to this main-looper handler, so the test drives timing through
        // the shadow looper.
        popup.j_3 = new Handler(Looper.getMainLooper());
        j.l_2 first = new j.l_2(context);
        j.l_2 last = new j.l_2(context);
        // popup.l holds one entry per open menu; both menus have an item with id 7, so the
        // performed item shows which menu was used.
        popup.l.add(entry(first));
        popup.l.add(entry(last));
        List<MenuItem> performed = new ArrayList<>();
        first.add(0, 7, 0, "first").setOnMenuItemClickListener(performed::add);
        last.add(0, 7, 0, "last").setOnMenuItemClickListener(performed::add);
        MultiRoleDelegate delegate = new MultiRoleDelegate(0, popup);
        j.n item = new j.n(context, 7);

        // Hovering posts a delayed message with the menu as token. It is still queued after 199 ms
        // and runs at 200 ms, performing item 7 of the first menu.
        delegate.k(first, item);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(199));
        assertTrue(popup.j_3.hasMessages(0, first));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, performed.size());
        assertSame(first.findItem(7), performed.get(0));

        // The last menu gets the same 200 ms delay, and the item performed is taken from that
        // menu.
        delegate.k(last, item);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertSame(last.findItem(7), performed.get(1));

        delegate.k(first, item);
        // e removes the pending message for its menu, and hovering in a menu absent from popup.l
        // posts nothing.
        delegate.e(first, item);
        assertFalse(popup.j_3.hasMessages(0, first));
        delegate.k(new j.l_2(context), item);
        assertFalse(popup.j_3.hasMessages(0));
    }

    // A window callback that records each call and agrees to prepare the panel when asked to.
    private static Window.Callback windowCallback(List<String> calls, boolean agrees) {
        return (Window.Callback) Proxy.newProxyInstance(Window.Callback.class.getClassLoader(),
                new Class<?>[]{Window.Callback.class}, (proxy, method, args) -> {
                    // Records the method name, followed by the first argument when it is an
                    // Integer, such as onMenuOpened108.
                    calls.add(method.getName() + (args != null && args[0] instanceof Integer ? args[0] : ""));
                    // Methods returning boolean answer agrees; all others return null.
                    return method.getReturnType() == boolean.class ? agrees : null;
                });
    }

    /**
     * Builds an f.m0_2 whose a.a is the toolbar and whose b is the window callback, the shape the
     * menu tests drive.
     */
    private static f.m0_2 actionBar(Toolbar toolbar, Window.Callback callback) {
        f.m0_2 actionBar = new f.m0_2();
        actionBar.a = new k.w2_2();
        actionBar.a.a = toolbar;
        actionBar.b = callback;
        return actionBar;
    }

    @Test
    public void menuPanelOpensAndCloses() {
        j.l_2 menu = new j.l_2(context);
        Toolbar toolbar = new Toolbar();
        List<String> calls = new ArrayList<>();
        ActionMenuView menuView = new ActionMenuView();
        // j on the (0, menuView) delegate reaches the window callback through menuView.z, a
        // delegate built with 10 around the action bar.
        menuView.z = new MultiRoleDelegate(10, actionBar(toolbar, windowCallback(calls, true)));
        new MultiRoleDelegate(0, menuView).j(menu);
        // With the overflow closed and the callback agreeing, panel 0 is prepared and then panel
        // 108 is reported opened.
        assertEquals(List.of("onPreparePanel0", "onMenuOpened108"), calls);

        calls.clear();
        // With the overflow showing, j only reports panel 108 closed.
        toolbar.overflowShowing = true;
        new MultiRoleDelegate(0, menuView).j(menu);
        assertEquals(List.of("onPanelClosed108"), calls);

        calls.clear();
        toolbar.overflowShowing = false;
        // When the callback refuses to prepare the panel, onMenuOpened is not called.
        new MultiRoleDelegate(10, actionBar(toolbar, windowCallback(calls, false))).j(menu);
        assertEquals(List.of("onPreparePanel0"), calls);

        // A menu view with no z set must not throw.
        new MultiRoleDelegate(0, new ActionMenuView()).j(menu);
    }

    @Test
    public void menuItemClicks() {
        j.l_2 menu = new j.l_2(context);
        MenuItem item = new j.n(context, 3);
        Toolbar toolbar = new Toolbar();
        ActionMenuView menuView = new ActionMenuView();
        // menuView.E links item clicks from the menu view to the toolbar delegate.
        menuView.E = new MultiRoleDelegate(0, toolbar);
        MultiRoleDelegate delegate = new MultiRoleDelegate(0, menuView);

        // The toolbar's K handler gets the first chance, and returning true for this item ends the
        // click there.
        toolbar.K = new q_2(clicked -> clicked == item);
        assertTrue(delegate.m(menu, item));

        // When K declines, the click falls through to listener M, which sends onMenuItemSelected
        // with feature 0 to the window callback.
        toolbar.K = new q_2(null);
        assertFalse(delegate.m(menu, item));
        List<String> calls = new ArrayList<>();
        f.l0_2 listener = new f.l0_2();
        listener.a = actionBar(toolbar, windowCallback(calls, true));
        toolbar.M = listener;
        assertTrue(delegate.m(menu, item));
        assertEquals(List.of("onMenuItemSelected0"), calls);

        // A delegate built with 10, or a menu view with no E set, reports the click as unhandled.
        assertFalse(new MultiRoleDelegate(10, menuView).m(menu, item));
        assertFalse(new MultiRoleDelegate(0, new ActionMenuView()).m(menu, item));
    }

    @Test
    public void listBounds() {
        ViewGroup parent = new ViewGroup(context) {
            @Override
            protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            }
        };
        parent.setPadding(10, 0, 20, 0);
        View view = new View(context);
        i1.j0_2 params = new i1.j0_2(100, 10);
        params.b.set(4, 0, 4, 0);
        params.leftMargin = 6;
        params.rightMargin = 6;
        parent.addView(view, params);
        parent.layout(0, 0, 500, 100);
        view.layout(50, 0, 200, 10);
        MultiRoleDelegate delegate = new MultiRoleDelegate(0, new i1.i0_2(parent));

        // Parent padding is 10 left and 20 right in a 500-wide parent, so r gives 10 and g gives
        // 500 - 20 = 480.
        assertEquals(10, delegate.r());
        assertEquals(480, delegate.g());
        // q(0) is expected to return the parent's first child.
        assertSame(view, delegate.q(0));
        // The child spans 50 to 200 with margins of 6 and params.b of 4 on each side, so i gives
        // 50 - 4 - 6 = 40 and t gives 200 + 4 + 6 = 210.
        assertEquals(40, delegate.i(view));
        assertEquals(210, delegate.t(view));
    }

    private static v1_2 insets(int top) {
        // Only the top system window inset varies, which is enough to tell equal insets from
        // changed ones.
        return new v1_2(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, top, 0, 0)).build());
    }

    @Test
    public void coordinatorLayoutTakesNewInsets() {
        CoordinatorLayout layout = new CoordinatorLayout(context);
        ValueWrapper listener = new ValueWrapper(layout);
        layout.layout(0, 0, 100, 100);
        v1_2 insets = insets(24);

        // New insets are returned unchanged and stored in layout.q. With a nonzero top, r turns
        // true, drawing is enabled and a layout is requested.
        assertSame(insets, listener.d(layout, insets));
        assertSame(insets, layout.q);
        assertTrue(layout.r);
        assertFalse(layout.willNotDraw());
        assertTrue(layout.isLayoutRequested());

        // After a fresh layout pass, an equal but new insets object keeps the old q and requests
        // no layout.
        layout.layout(0, 0, 100, 100);
        listener.d(layout, insets(24));
        assertSame(insets, layout.q);
        assertFalse(layout.isLayoutRequested());

        // A zero top clears r and lets the layout skip drawing again. Once a background is set,
        // drawing stays enabled after the same 1-then-0 sequence.
        listener.d(layout, insets(0));
        assertFalse(layout.r);
        assertTrue(layout.willNotDraw());
        layout.setBackground(new ColorDrawable());
        listener.d(layout, insets(1));
        listener.d(layout, insets(0));
        assertFalse(layout.willNotDraw());
    }

    @Test
    public void compatHelpersByApiLevel() {
        View view = new View(context);
        // At the default SDK level each constructor form picks one helper as target, which keeps
        // either the argument or the delegate itself.
        assertSame(view, ((androidx.core.view.b0_2) new MultiRoleDelegate(view).target).g);
        TextView textView = new TextView(context);
        assertSame(textView, ((t0.g) new MultiRoleDelegate(textView).target).a);
        Uri uri = Uri.parse("content://web.support/image");
        ClipDescription description = new ClipDescription("image", new String[]{"image/png"});
        assertTrue(new MultiRoleDelegate(uri, description, null).target instanceof n0.f_2);
        MultiRoleDelegate versioned = new MultiRoleDelegate(5);
        assertSame(versioned, ((m0.f_2) versioned.target).a);

        // At SDK_INT 24 the same constructor forms pick different helpers; the @After method
        // restores the level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 24);
        assertSame(view, ((androidx.core.view.c_2) new MultiRoleDelegate(view).target).a);
        assertSame(uri, ((y3.f_2) new MultiRoleDelegate(uri, description, null).target).a);
        versioned = new MultiRoleDelegate(5);
        assertSame(versioned, ((m0.e_2) versioned.target).a);
    }

    private static String lastLog() {
        // Returns the newest ProfileInstaller log as level, message and any throwable message, so
        // each result compares as one string.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ProfileInstaller");
        ShadowLog.LogItem log = logs.get(logs.size() - 1);
        return log.type + " " + log.msg + (log.throwable != null ? " " + log.throwable.getMessage() : "");
    }

    @Test
    public void profileInstallResults() {
        ProfileInstallReceiver receiver = new ProfileInstallReceiver();
        // Gives the receiver a pending result to hold the result codes the delegate sets.
        receiver.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null, 0, true, false, null, 0, 0));
        MultiRoleDelegate delegate = new MultiRoleDelegate(0, receiver);

        // Code 1 logs its name at debug level. Code 7 logs at error level with the exception's
        // message and also becomes the receiver's result code.
        delegate.p(1, null);
        assertEquals(Log.DEBUG + " RESULT_INSTALL_SUCCESS", lastLog());
        delegate.p(7, new Exception("io"));
        assertEquals(Log.ERROR + " RESULT_IO_EXCEPTION io", lastLog());
        assertEquals(7, receiver.getResultCode());
        // Code 9 logs a debug entry with no text but still sets the result code; n logs a
        // compressed-profile diagnostic.
        delegate.p(9, null);
        assertEquals(Log.DEBUG + " ", lastLog());
        assertEquals(9, receiver.getResultCode());
        delegate.n();
        assertEquals(Log.DEBUG + " DIAGNOSTIC_PROFILE_IS_COMPRESSED", lastLog());
    }
}
