// Stand-in for Material Components' MaterialShapeDrawable: fills with its tint, strokes in its state's stroke colour and width.
package com.google.android.material.shape;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class MaterialShapeDrawable extends Drawable implements Shapeable {
    /** Its shape, fill tint, stroke and elevation. */
    public static final class MaterialShapeDrawableState {
        public ShapeAppearanceModel model;
        public ColorStateList tint;
        public ColorStateList strokeColor;
        public float strokeWidth;
        public float elevation;

        public MaterialShapeDrawableState(ShapeAppearanceModel model) {
            this.model = model;
        }
    }

    public final MaterialShapeDrawableState drawableState;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MaterialShapeDrawable(ShapeAppearanceModel model) {
        drawableState = new MaterialShapeDrawableState(model);
    }

    /** The stand-in draws no elevation overlay, so it needs nothing of the context. */
    public void initializeElevationOverlay(Context context) {
    }

    /**
     * Only stored; draw never reads it, while the library uses elevation for shadows and its
     * overlay colour.
     */
    public void setElevation(float elevation) {
        drawableState.elevation = elevation;
        invalidateSelf();
    }

    @Override
    public void setShapeAppearanceModel(ShapeAppearanceModel model) {
        drawableState.model = model;
        invalidateSelf();
    }

    @Override
    public void setTintList(ColorStateList tint) {
        drawableState.tint = tint;
        invalidateSelf();
    }

    @Override
    public boolean isStateful() {
        // Always true here; the library is stateful only when one of its colour lists is.
        return true;
    }

    @Override
    public boolean onStateChange(int[] state) {
        // Always redraws and returns true; the library returns whether a colour actually changed.
        invalidateSelf();
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        MaterialShapeDrawableState state = drawableState;
        RectF bounds = new RectF(getBounds());
        float radius = state.model.cornerRadius;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(state.tint == null ? 0 : state.tint.getColorForState(getState(), state.tint.getDefaultColor()));
        canvas.drawRoundRect(bounds, radius, radius, paint);
        if (state.strokeWidth > 0 && state.strokeColor != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(state.strokeWidth);
            paint.setColor(state.strokeColor.getColorForState(getState(), state.strokeColor.getDefaultColor()));
            bounds.inset(state.strokeWidth / 2, state.strokeWidth / 2);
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
