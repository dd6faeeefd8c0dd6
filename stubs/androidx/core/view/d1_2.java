// Stand-in for AppCompat's delayed open of a cascading submenu.
package androidx.core.view;

public final class d1_2 implements Runnable {
    private final j.e_2 next;
    private final j.n item;
    private final j.l_2 menu;

    public d1_2(Object owner, j.e_2 next, j.n item, j.l_2 menu, int kind, boolean flag) {
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        if (next != null) {
            next.b.close();
        }
        // Runs the item's action without checks, unlike AppCompat, which acts only on enabled
        // items that have submenus.
        menu.performIdentifierAction(item.getItemId(), 0);
    }
}
