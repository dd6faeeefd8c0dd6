// Stand-in for AppCompat's toolbar menu-item listener.
package k;

public interface v2_2 {
}
