// Stand-in for Material Components' (R8-renamed) MaterialShapeDrawable: fills with its tint, strokes m.k wide in m.d.
package h5;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class g_2 extends Drawable implements v_2 {
    public final f_2 m;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public g_2(k_2 model) {
        m = new f_2(model);
    }

    /** The stand-in draws no elevation overlay, so it needs nothing of the context. */
    public void h(Context context) {
    }

    public void i(float elevation) {
        m.elevation = elevation;
        invalidateSelf();
    }

    @Override
    public void setShapeAppearanceModel(k_2 model) {
        m.model = model;
        invalidateSelf();
    }

    @Override
    public void setTintList(ColorStateList tint) {
        m.tint = tint;
        invalidateSelf();
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    public boolean onStateChange(int[] state) {
        invalidateSelf();
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        RectF bounds = new RectF(getBounds());
        float radius = m.model.cornerRadius;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(m.tint == null ? 0 : m.tint.getColorForState(getState(), m.tint.getDefaultColor()));
        canvas.drawRoundRect(bounds, radius, radius, paint);
        if (m.k > 0 && m.d != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(m.k);
            paint.setColor(m.d.getColorForState(getState(), m.d.getDefaultColor()));
            bounds.inset(m.k / 2, m.k / 2);
            canvas.drawRoundRect(bounds, radius, radius, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
