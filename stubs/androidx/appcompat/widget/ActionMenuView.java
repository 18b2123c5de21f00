// Stand-in for appcompat's ActionMenuView: its item-click listener and menu callback.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;
import menu.MenuCallback;

public final class ActionMenuView extends LinearLayout {
    /**
     * Empty here, unlike appcompat's listener, which declares onMenuItemClick.
     */
    public interface OnMenuItemClickListener {
    }

    public OnMenuItemClickListener onMenuItemClickListener;
    public MenuCallback menuBuilderCallback;

    public ActionMenuView(Context context) {
        super(context);
    }
}
