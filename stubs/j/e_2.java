// Stand-in for AppCompat's open cascading menu entry.
package j;

public class e_2 {
    public l_2 b;
}
