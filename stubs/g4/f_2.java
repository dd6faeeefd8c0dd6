// Stand-in for a Play services task: completed once with a result.
package g4;

public class f_2 {
    public boolean complete;
    public Object result;

    public void e(Object result) {
        this.result = result;
        complete = true;
    }
}
