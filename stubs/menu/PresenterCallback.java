// Stand-in for appcompat's MenuPresenter.Callback.
package menu;

public interface PresenterCallback {
    void onMenuChanged(MenuModel menu, boolean isVisible);

    boolean isMenuItemAllowed(MenuModel menu);
}
