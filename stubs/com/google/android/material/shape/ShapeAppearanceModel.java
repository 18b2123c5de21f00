// Stand-in for Material Components' ShapeAppearanceModel: a rounded rectangle.
package com.google.android.material.shape;

public final class ShapeAppearanceModel {
    public final float cornerRadius;

    public ShapeAppearanceModel(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }
}
