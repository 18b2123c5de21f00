// Stand-in for Material Components' MaterialColors.
package com.google.android.material.color;

import android.util.TypedValue;
import android.view.View;

public final class MaterialColors {
    /** The colour attribute resolved from the view's theme. */
    public static int getColor(View view, int attr) {
        TypedValue value = new TypedValue();
        // The boolean from resolveAttribute is ignored, so an attribute the theme lacks gives 0
        // here, where the library throws IllegalArgumentException.
        view.getContext().getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }
}
