// Stand-in for Material Components' (R8-renamed) MaterialShapeDrawableState: model, fill tint, stroke colour (d) and width (k).
package h5;

import android.content.res.ColorStateList;

public final class f_2 {
    public k_2 model;
    public ColorStateList tint;
    public ColorStateList d;
    public float k;
    public float elevation;

    public f_2(k_2 model) {
        this.model = model;
    }
}
