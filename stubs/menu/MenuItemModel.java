// Stand-in for appcompat's MenuItemImpl: an item and its submenu, if any.
package menu;

public final class MenuItemModel {
    public SubMenuModel subMenu;
}
