// Stand-in for CoordinatorLayout.LayoutParams: a child's behavior.
package coordinator;

import android.view.ViewGroup;

public final class ChildParams extends ViewGroup.LayoutParams {
    public Object behavior;

    public ChildParams(int width, int height) {
        super(width, height);
    }
}
