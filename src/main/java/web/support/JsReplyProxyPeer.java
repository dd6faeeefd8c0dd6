package web.support;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/**
 * Peer object that holds the boundary interface of a JavaScript reply proxy.
 */
public final class JsReplyProxyPeer extends u1.a_2 {
    public final JsReplyProxyBoundaryInterface mJsReplyProxyBoundaryInterface;

    /**
     * Built through getOrCreatePeer in MultiRoleDelegate.onPostMessage; the field keeps the
     * boundary interface for replies.
     */
    public JsReplyProxyPeer(JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface) {
        mJsReplyProxyBoundaryInterface = jsReplyProxyBoundaryInterface;
    }
}
