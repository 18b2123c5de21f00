// Stand-in for appcompat's SubMenuBuilder: a menu under a parent's item.
package menu;

public final class SubMenuModel extends MenuModel {
    public final MenuModel parent;
    public final MenuItemModel item;

    public SubMenuModel(MenuModel parent, MenuItemModel item) {
        this.parent = parent;
        this.item = item;
        item.subMenu = this;
    }

    @Override
    public MenuModel getRootMenu() {
        return parent.getRootMenu();
    }
}
