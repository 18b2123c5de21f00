// Stand-in for Material Components' (R8-renamed) MaterialColors.
package u7;

import android.util.TypedValue;
import android.view.View;

public final class p {
    /** The colour attribute resolved from the view's theme. */
    public static int B(View view, int attr) {
        TypedValue value = new TypedValue();
        view.getContext().getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }
}
