// Stand-in for AppCompat's ActionMenuView item-click callback.
package k;

public interface n {
}
