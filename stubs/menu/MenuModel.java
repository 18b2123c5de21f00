// Stand-in for appcompat's MenuBuilder: a menu that is open or closed.
package menu;

public class MenuModel {
    public boolean open;

    public MenuModel getRootMenu() {
        return this;
    }

    public void open() {
        open = true;
    }

    public void close(boolean allMenusAreClosing) {
        open = false;
    }
}
