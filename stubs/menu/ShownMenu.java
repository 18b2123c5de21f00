// Stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo: a menu on screen.
package menu;

public final class ShownMenu {
    public final MenuModel menu;

    public ShownMenu(MenuModel menu) {
        this.menu = menu;
    }
}
