package web.support;

import web.support.b_2;
import web.support.n;
import web.support.p_2;

public final class MultiProcessFeature extends b_2 {

    @Override
    public final boolean b() {
        // Needs the base check and the MULTI_PROCESS feature. When n.e.b() is false, this throws
        // n.a() instead of returning false.
        if (!super.b() || !h6.b_2.O("MULTI_PROCESS")) {
            return false;
        }
        if (!n.e.b()) {
            throw n.a();
        }
        return p_2.a.getStatics().isMultiProcessEnabled();
    }

    public MultiProcessFeature(int ordinal, String publicName, String internalName) {
        super(ordinal, publicName, internalName);
    }

}
