// Stand-in for an AndroidX compat helper below API 26.
package m0;

public final class e_2 {
    public final n a;

    public e_2(n a) {
        this.a = a;
    }
}
