// Stand-in for appcompat's (R8-renamed) MenuItemHoverListener.
package androidx.appcompat.widget;

import android.view.MenuItem;
import menu.MenuItemModel;
import menu.MenuModel;

public interface f1_2 {
    void q(MenuModel menu, MenuItemModel item);

    void l(MenuModel menu, MenuItem item);
}
