// Stand-in for androidx's CoordinatorLayout: its last insets (z) and whether they have a top inset (A).
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.view.ViewGroup;
import viewcompat.WindowInsetsWrapper;

public final class CoordinatorLayout extends ViewGroup {
    public WindowInsetsWrapper z;
    public boolean A;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
