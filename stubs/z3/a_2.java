// Stand-in for Play services' parcel helper.
package z3;

public final class a_2 {
    public static int a;
}
