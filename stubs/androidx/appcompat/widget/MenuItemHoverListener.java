// Stand-in for appcompat's MenuItemHoverListener.
package androidx.appcompat.widget;

import android.view.MenuItem;
import menu.MenuItemModel;
import menu.MenuModel;

public interface MenuItemHoverListener {
    /**
     * Unlike appcompat's listener, which passes a MenuItem on hover enter, this one takes the
     * stub's item model.
     */
    void onItemHoverEnter(MenuModel menu, MenuItemModel item);

    void onItemHoverExit(MenuModel menu, MenuItem item);
}
