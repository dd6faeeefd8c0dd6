// Stand-in for the ads loader (ads are a plain stand-in): an ad of a format for a context.
package e3;

public final class b_2 {
    public Object g;
    public String format;
    public b_2 c;

    public b_2 x3(Object context, Object a, String format, Object b, Object d) {
        b_2 ad = new b_2();
        ad.g = context;
        ad.format = format;
        ad.c = ad;
        return ad;
    }

    public Object f() {
        return new i5.a_2(this);
    }
}
