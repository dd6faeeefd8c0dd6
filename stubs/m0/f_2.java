// Stand-in for an AndroidX compat helper from API 26.
package m0;

public final class f_2 {
    public final n a;

    public f_2(n a) {
        this.a = a;
    }
}
