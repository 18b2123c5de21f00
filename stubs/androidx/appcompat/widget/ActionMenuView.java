// Stand-in for appcompat's ActionMenuView: its click listener (M) and menu callback (H).
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;
import menu.MenuCallback;

public final class ActionMenuView extends LinearLayout {
    public p M;
    public MenuCallback H;

    public ActionMenuView(Context context) {
        super(context);
    }
}
