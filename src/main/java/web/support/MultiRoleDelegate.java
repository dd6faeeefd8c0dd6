/*
 * Adapts one object, held in target, to many unrelated callback interfaces. Each constructor
 * records a role number in kind and stores or builds the target, and each interface method casts
 * target to the type its role needs, so a method called on an instance built for another role
 * fails with ClassCastException. The roles include WebView message forwarding with port and
 * payload conversion, a one-way binder request that then completes a task, menu and panel
 * callbacks with delayed submenu opening, and swipe dismissal. Others are ContentInfo access,
 * profile-installer result logging and ad request configuration. Among the instance methods only
 * j(), m() and toString() branch on kind.
 */
package web.support;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.SystemClock;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.d1_2;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.getcapacitor.MessageHandler;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.internal.g;
import com.google.android.gms.internal.ads.lt0;
import com.google.android.gms.internal.ads.mn0;
import com.google.android.gms.internal.consent_sdk.l0_2;
import com.google.android.gms.internal.consent_sdk.n0_2;
import com.google.android.material.behavior.SwipeDismissBehavior;

import f.m0_2;

import i1.e1_2;
import i1.i0_2;
import i1.j0_2;

import java.lang.reflect.InvocationHandler;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import k.c2_2;
import k.v2_2;

import org.apache.cordova.b0_2;
import org.apache.cordova.engine.SystemWebView;
import org.apache.cordova.f0_2;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

import v2.v1_2;

public class MultiRoleDelegate implements WebMessageListenerBoundaryInterface, androidx.core.view.f_2, mn0, h5.f_2,
        l0_2, lt0, j.j_2, g1.b_2, b0_2, f0_2, e1_2, c2_2, k.n, m0.n, n4.a_2,
        o3.h {

    /**
     * Fixed at construction: 1 for a ContentInfo, 2 for a view controller, 13 for a SystemWebView,
     * 23 for content URIs, 29 for a TextView; other values, such as 26, come from the int
     * constructors.
     */
    public final int kind;
    /**
     * Not final: the (int, boolean) constructor leaves it null, and every method that casts it
     * needs it set to the right type first.
     */
    public Object target;

    public MultiRoleDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public i5.a_2 a_5() {
        // Calls x3 on the source, passing its own g, the "BANNER" label and three nulls, then
        // unwraps c.f() of the result.
        e3.b_2 source = (e3.b_2) this.target;
        return (i5.a_2) source.x3(source.g, null, "BANNER", null, null).c.f();
    }

    /**
     * Sends request as a one-way binder call (FLAG_ONEWAY), so no reply is read, then completes the
     * task with null.
     */
    @Override
    public void accept(Object client, Object completion) {
        try {
            p3.e_2 apiClient = (r3.c_2) client;
            g4.e_2 taskSource = (g4.e_2) completion;
            a4.a_2 service = (r3.a_2) apiClient.t();
            p3.m_2 request = (p3.m_2) target;
            Parcel data = Parcel.obtain();
            // The interface token goes first so the receiving side can check it before reading the
            // rest.
            data.writeInterfaceToken(service.g);
            // A 0/1 presence flag precedes the parcelable, so a null request is sent as a lone 0
            // and the reader must read the flag first.
            if (request == null) {
                data.writeInt(0);
            } else {
                data.writeInt(1);
                request.writeToParcel(data, 0);
            }

            try {
                // Transaction code 1 with no reply parcel; FLAG_ONEWAY returns without waiting for
                // the remote side.
                service.f.transact(1, data, null, IBinder.FLAG_ONEWAY);
            } finally {
                // Recycled in finally so the parcel goes back to the pool even when transact
                // throws.
                data.recycle();
            }

            // Reached only when transact did not throw, so a failed call leaves the task
            // uncompleted and the exception propagates.
            taskSource.a.e(null);
        } catch (Throwable thrown) {
            // Rethrows checked exceptions such as RemoteException as they are, though accept
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Elapsed wall-clock time: startTime 1000 and now 1250 pass 250 to l.c, so startTime must come
     * from System.currentTimeMillis too.
     */
    @Override
    public void b(int id, long startTime) {
        ((g) this.target).l.c(id, System.currentTimeMillis() - startTime);
    }

    @Override
    public ClipData c() {
        return ((ContentInfo) this.target).getClip();
    }

    /**
     * Moves the child one full width out of view and hides it. Direction 0 with RTL, or 1 with
     * LTR, moves left; other combinations move right. Example: width 300, direction 1, LTR gives
     * an offset of -300. The behavior's dismiss listener, if set, is then told. When
     * behavior.v(child) is false, nothing changes.
     */
    @Override
    public boolean d(View child) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) target;
        if (!behavior.v(child)) {
            return false;
        }
        final boolean isRtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        int direction = behavior.d;
        boolean moveLeft = direction == 0 && isRtl || direction == 1 && !isRtl;
        child.offsetLeftAndRight(moveLeft ? -child.getWidth() : child.getWidth());
        child.setAlpha(0.0F);
        if (behavior.listener != null) {
            behavior.listener.onDismiss(child);
        }
        return true;
    }

    /**
     * Removes only callbacks posted with this menu as token, which cancels a pending delayed open
     * queued by k() for that menu.
     */
    @Override
    public void e(j.l_2 menu, MenuItem item) {
        ((j.f_2) target).j_3.removeCallbacksAndMessages(menu);
    }

    /**
     * Overwrites any earlier value; only the last one is kept.
     */
    @Override
    public void f(h5.a_2 value) {
        ((AtomicReference) this.target).set(value);
    }

    /**
     * Example: n 1080 and F() 48 give 1032.
     */
    @Override
    public int g() {
        i0_2 layoutManager = (i0_2) target;
        return layoutManager.n - layoutManager.F();
    }

    /**
     * Reports two feature names; the array-buffer one corresponds to the payload branch in
     * onPostMessage.
     */
    @Override
    public String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    /**
     * Same elapsed-time rule as b(), passing value with two nulls to l.e.
     */
    @Override
    public void h(int itemId, long startTime, String value) {
        ((g) target).l.e(itemId, System.currentTimeMillis() - startTime, null, null, value);
    }

    /**
     * Example: left 100, b.left 8, leftMargin 16 gives 76, the child's left edge minus both
     * spacings.
     */
    @Override
    public int i(View view) {
        j0_2 layoutParams = (j0_2) view.getLayoutParams();
        return view.getLeft() - layoutParams.b.left - layoutParams.leftMargin;
    }

    @Override
    public void j(j.l_2 menu) {
        // kind 10 drives the app-compat window callback with feature id 108; every other kind
        // forwards to the ActionMenuView's z callback, doing nothing when it is null.
        switch (kind) {
            case 10:
                m0_2 appCompat = (m0_2) target;
                Window.Callback windowCallback = appCompat.b;
                // When a.a.p() holds the panel is reported closed; otherwise it is reported opened
                // only if onPreparePanel agrees.
                if (appCompat.a.a.p()) {
                    windowCallback.onPanelClosed(108, menu);
                } else if (windowCallback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
                    windowCallback.onMenuOpened(108, menu);
                }
                break;
            default:
                j.j_2 presenterCallback = ((ActionMenuView) this.target).z;
                if (presenterCallback != null) {
                    presenterCallback.j(menu);
                }
        }
    }

    @Override
    public void k(j.l_2 menu, j.n item) {
        j.f_2 popup = (j.f_2) this.target;
        // A null token clears every pending callback on this handler, including delayed opens for
        // other menus.
        popup.j_3.removeCallbacksAndMessages(null);
        int i = 0;
        int index = -1;

        // Finds the first entry whose b is this menu; if none matches, nothing is posted.
        for (int size = popup.l.size(); i < size; ++i) {
            if (menu == ((j.e_2) popup.l.get(i)).b) {
                index = i;
                break;
            }
        }

        if (index != -1) {
            // Example: with 3 entries and the menu at index 2, index becomes 3 and next is null.
            ++index;
            j.e_2 next;
            if (index < popup.l.size()) {
                next = (j.e_2) popup.l.get(index);
            } else {
                next = null;
            }

            d1_2 runnable = new d1_2(this, next, item, menu, 10, false);
            // Runs 200 ms later on the uptime clock, tagged with menu so e() can cancel it.
            popup.j_3.postAtTime(runnable, menu, SystemClock.uptimeMillis() + 200L);
        }
    }

    @Override
    public int l() {
        return ((ContentInfo) this.target).getFlags();
    }

    /**
     * kind 10 never handles the item. Otherwise the ActionMenuView's E must be a MultiRoleDelegate
     * wrapping a Toolbar: K.a(item) is tried first, then the M listener via onMenuItemSelected
     * with FEATURE_OPTIONS_PANEL.
     */
    @Override
    public boolean m(j.l_2 menu, MenuItem item) {

        switch (kind) {
            case 10:
                return false;
            default:
                k.n callback = ((ActionMenuView) this.target).E;
                if (callback != null) {
                    Toolbar toolbar = (Toolbar) ((MultiRoleDelegate) callback).target;
                    boolean handled = false;
                    if (toolbar.K.a(item)) {
                        handled = true;
                    } else {
                        v2_2 listener = toolbar.M;
                        if (listener != null) {
                            f.l0_2 appCompatListener = (f.l0_2) listener;
                            handled = appCompatListener.a.b.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
                        }
                    }

                    return handled;
                } else {
                    return false;
                }
        }
    }

    @Override
    public void n() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public ContentInfo o() {
        return (ContentInfo) this.target;
    }

    // Wraps the message ports, converts the payload by its type and forwards the message.
    @Override
    public void onPostMessage(
            WebView webView,
            InvocationHandler webMessageBoundaryInterface,
            Uri sourceOrigin,
            boolean isMainFrame,
            InvocationHandler jsReplyProxyBoundaryInterface) {

        WebMessageBoundaryInterface webMessage =
                (WebMessageBoundaryInterface)
                        h6.b_2.i(
                                WebMessageBoundaryInterface.class,
                                webMessageBoundaryInterface);

        InvocationHandler[] jsPorts = webMessage.getPorts();
        // One wrapper per incoming port; a message with no ports gives an empty array.
        ValueWrapper[] ports = new ValueWrapper[jsPorts.length];

        for (int i = 0; i < jsPorts.length; i++) {
            ValueWrapper port = new ValueWrapper();
            port.value =
                    h6.b_2.i(
                            WebMessagePortBoundaryInterface.class, jsPorts[i]);

            ports[i] = port;
        }

        u1.b_2 messagePayload = null;
        // WebViewFeatures.WEB_MESSAGE_ARRAY_BUFFER.b() selects the payload API. With it, type 0 is
        // a string, type 1 an array buffer, and any other type drops the message. Without it, only
        // the string from getData is read.
        if (WebViewFeatures.WEB_MESSAGE_ARRAY_BUFFER.b()) {
            WebMessagePayloadBoundaryInterface payloadBoundaryInterface =
                    (WebMessagePayloadBoundaryInterface)
                            h6.b_2.i(
                                    WebMessagePayloadBoundaryInterface.class,
                                    webMessage.getMessagePayload());

            switch (payloadBoundaryInterface.getType()) {
                case 0:
                    String stringPayload = payloadBoundaryInterface.getAsString();
                    messagePayload = new u1.b_2(stringPayload, ports);
                    break;
                case 1:
                    byte[] arrayPayload = payloadBoundaryInterface.getAsArrayBuffer();
                    messagePayload = new u1.b_2(arrayPayload, ports);
                    break;
                default:
                    messagePayload = null;
                    break;
            }
        } else {
            messagePayload = new u1.b_2(webMessage.getData(), ports);
        }

        // A null payload, from an unknown type, drops the message without calling the handler.
        if (messagePayload != null) {
            JsReplyProxyBoundaryInterface replyBoundaryInterface =
                    (JsReplyProxyBoundaryInterface)
                            h6.b_2.i(
                                    JsReplyProxyBoundaryInterface.class, jsReplyProxyBoundaryInterface);

            JsReplyProxyPeer jsReplyProxyPeer =
                    (JsReplyProxyPeer)
                            replyBoundaryInterface.getOrCreatePeer(() -> new JsReplyProxyPeer(replyBoundaryInterface));

            // target must be a com.getcapacitor.l_2, whose a field is handed on with the converted
            // message and the reply peer.
            MessageHandler.a(
                    ((com.getcapacitor.l_2) target).a,
                    webView,
                    messagePayload,
                    sourceOrigin,
                    isMainFrame,
                    jsReplyProxyPeer);
        }
    }

    @Override
    public void p(int code, Object error) {
        String message;
        // Maps the code to its name; any code not listed, such as 0 or 9, falls to default and
        // logs an empty message.
        switch (code) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            // default sits before cases 10 and 11, which is harmless because each case ends in
            // break or is last.
            default:
                message = "";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
        }

        // Codes 6, 7 and 8 are logged as errors with error cast to Throwable, so for them it must
        // be a Throwable or null; e.g. code 7 logs RESULT_IO_EXCEPTION via Log.e.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message);
        } else {
            Log.e("ProfileInstaller", message, (Throwable) error);
        }

        ((ProfileInstallReceiver) this.target).setResultCode(code);
    }

    /**
     * q() and r() delegate straight to the i0_2 target.
     */
    @Override
    public View q(int index) {
        return ((i0_2) this.target).u(index);
    }

    @Override
    public int r() {
        return ((i0_2) this.target).E();
    }

    @Override
    public int s() {
        return ((ContentInfo) this.target).getSource();
    }

    /**
     * Mirror of i(): right 300, b.right 8, rightMargin 16 gives 324.
     */
    @Override
    public int t(View view) {
        j0_2 layoutParams = (j0_2) view.getLayoutParams();
        return view.getRight() + layoutParams.b.right + layoutParams.rightMargin;
    }

    @Override
    public String toString() {
        // kind 1 holds a ContentInfo, so it is shown inside ContentInfoCompat{...}; other kinds
        // use Object's form.
        switch (kind) {
            case 1:
                return "ContentInfoCompat{" + (ContentInfo) this.target + "}";
            default:
                return super.toString();
        }
    }


    /**
     * Sets the AdMob network extras. When "_emulatorLiveAds" is set, the emulator
     * test device id is removed again.
     *
     * @param adNetworkExtras The network extras to set.
     */
    public void setAdMobExtras(Bundle adNetworkExtras) {
        v1_2 configuration = (v1_2) target;
        // Keyed by the adapter's class name, replacing any earlier extras under that key.
        configuration.b.putBundle(AdMobAdapter.class.getName(), adNetworkExtras);
        if (adNetworkExtras.getBoolean("_emulatorLiveAds")) {
            // Undoes the entry the kind-26 constructor adds to d.
            configuration.d.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    /**
     * No fallback handle: returns null, like getSecondaryFallbackHandle.
     */
    public m0.d_2 getFallbackHandle(int id) {
        return null;
    }

    public m0.d_2 getSecondaryFallbackHandle(int id) {
        return null;
    }

    /**
     * value is unused; target must be a JsResult, and exactly one of confirm or cancel runs.
     */
    public void confirmOrCancel(String value, boolean confirmed) {
        JsResult result = (JsResult) target;
        if (confirmed) {
            result.confirm();
            return;
        }
        result.cancel();
    }

    /**
     * Never handles the result.
     */
    public boolean handleResult(int id, int code, Bundle extras) {
        return false;
    }

    /**
     * marker is ignored and target stays null until assigned.
     */
    public MultiRoleDelegate(int kind, boolean marker) {
        this.kind = kind;
    }

    public MultiRoleDelegate(SystemWebView webView) {
        this.kind = 13;
        this.target = webView;
        // setAcceptFileSchemeCookies is static, so file-scheme cookies are allowed for the whole
        // process, while third-party cookies are allowed only for this webView.
        CookieManager cookieManager = CookieManager.getInstance();
        CookieManager.setAcceptFileSchemeCookies(true);
        cookieManager.setAcceptThirdPartyCookies(webView, true);
    }

    @Override
    public Object a_7() {
        // Unwraps the Application from the n0_2 target and wraps it in a new consent_sdk.n on each
        // call.
        Application application = (Application) ((n0_2) target).a_7();
        return new com.google.android.gms.internal.consent_sdk.n(application);
    }

    public MultiRoleDelegate(View view) {
        this.kind = 2;
        // API 30 and up get a b0_2 whose g is also set to the view; older releases get a c_2.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            androidx.core.view.b0_2 controller = new androidx.core.view.b0_2(1, view);
            controller.g = view;
            this.target = controller;
        } else {
            this.target = new androidx.core.view.c_2(1, view);
        }
    }

    /**
     * kind 29 wraps the TextView in a t0.g.
     */
    public MultiRoleDelegate(TextView view) {
        this.kind = 29;
        this.target = new t0.g(view);
    }

    /**
     * kind 26 builds an ad configuration with one entry in d, which setAdMobExtras may remove; any
     * other kind builds an m0 target from this, f_2 on API 26 and up, else e_2.
     */
    public MultiRoleDelegate(int kind) {
        this.kind = kind;
        switch (kind) {
            case 26:
                v1_2 configuration = new v1_2();
                target = configuration;
                configuration.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                break;
            default:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    target = new m0.f_2(this);
                } else {
                    target = new m0.e_2(this);
                }
                break;
        }
    }

    public MultiRoleDelegate(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.kind = 23;
        // API 25 and up use n0.f_2; older releases use y3.f_2 with an extra 14.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            this.target = new n0.f_2(contentUri, description, linkUri);
        } else {
            this.target = new y3.f_2(contentUri, description, linkUri, 14);
        }
    }

    public MultiRoleDelegate(ContentInfo info) {
        this.kind = 1;
        // A null info fails here with NullPointerException instead of later in c(), l() or s().
        Objects.requireNonNull(info);
        this.target = info;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
