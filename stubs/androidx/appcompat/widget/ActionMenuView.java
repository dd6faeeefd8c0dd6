// Stand-in for AppCompat's ActionMenuView: its presenter callback and its item-click callback.
package androidx.appcompat.widget;

public class ActionMenuView {
    public j.j_2 z;
    public k.n E;
}
