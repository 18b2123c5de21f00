// Stand-in for appcompat's cascading-menu hover step: closes the next shown menu, opens the item's submenu.
package menu;

import app.compat.CompatHolder;

public final class HoverRunnable implements Runnable {
    final CompatHolder holder;
    final ShownMenu next;
    final MenuItemModel item;
    final MenuModel menu;
    final int mode;

    public HoverRunnable(CompatHolder holder, ShownMenu next, MenuItemModel item, MenuModel menu, int mode) {
        this.holder = holder;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (next != null) {
            next.menu.close(false);
        }
        // Opens the submenu directly, where appcompat first checks that the item is enabled and
        // then calls performItemAction.
        if (item.subMenu != null) {
            item.subMenu.open();
        }
    }
}
