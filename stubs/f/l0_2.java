// Stand-in for AppCompat's toolbar menu listener.
package f;

public class l0_2 implements k.v2_2 {
    public m0_2 a;
}
