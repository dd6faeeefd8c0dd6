// Stand-in for an AndroidX constant holder.
package w1;

public final class f_2 {
    public static String b;
}
