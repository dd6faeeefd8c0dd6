// Stand-in for the ads view wrapper (ads are a plain stand-in).
package i5;

public final class a_2 {
    public final Object a;

    public a_2(Object a) {
        this.a = a;
    }
}
