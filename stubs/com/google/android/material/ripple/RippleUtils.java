// Stand-in for Material Components' RippleUtils.
package com.google.android.material.ripple;

import android.content.res.ColorStateList;

public final class RippleUtils {
    /** The ripple colour; transparent for null. */
    public static ColorStateList sanitizeRippleDrawableColor(ColorStateList rippleColor) {
        return rippleColor == null ? ColorStateList.valueOf(0) : rippleColor;
    }
}
