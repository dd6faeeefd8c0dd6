// Stand-in for a Play services client, connected to the service it is given.
package p3;

public class e_2 {
    private final Object service;

    public e_2(Object service) {
        this.service = service;
    }

    public Object t() {
        return service;
    }
}
