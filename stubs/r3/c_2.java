// Stand-in for a Play services API client.
package r3;

public class c_2 extends p3.e_2 {
    public c_2(Object service) {
        super(service);
    }
}
