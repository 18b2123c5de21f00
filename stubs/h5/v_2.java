// Stand-in for Material Components' (R8-renamed) Shapeable.
package h5;

public interface v_2 {
    void setShapeAppearanceModel(k_2 model);
}
