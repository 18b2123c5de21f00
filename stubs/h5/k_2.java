// Stand-in for Material Components' (R8-renamed) ShapeAppearanceModel: a rounded rectangle.
package h5;

public final class k_2 {
    public final float cornerRadius;

    public k_2(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }
}
