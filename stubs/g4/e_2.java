// Stand-in for Play services' task completion source.
package g4;

public class e_2 {
    public final f_2 a = new f_2();
}
