// Stand-in for appcompat's ActionMenuPresenter: its own menu and callback.
package androidx.appcompat.widget;

import menu.MenuModel;
import menu.PresenterCallback;

public final class ActionMenuPresenter {
    public MenuModel menu;
    public PresenterCallback callback;
}
