// Stand-in for Material Components' (R8-renamed) RippleUtils.
package f5;

import android.content.res.ColorStateList;

public final class a_2 {
    /** The ripple colour; transparent for null. */
    public static ColorStateList a(ColorStateList rippleColor) {
        return rippleColor == null ? ColorStateList.valueOf(0) : rippleColor;
    }
}
