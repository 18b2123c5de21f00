/*
 * Builds a button background as a ripple over two stacked shapes, a surface-stroke shape under a
 * tinted and stroked shape, both inset, with a white shape as the ripple mask. The fields are the
 * style inputs. updateBackground reads them, builds the drawables and installs the ripple on the
 * button. The other methods find the shapes by layer index inside that ripple and restyle them in
 * place. Until updateBackground has run, rippleDrawable is null, every lookup returns null, and
 * updateShapeColors changes nothing.
 */
package app.button;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.MaterialShapeDrawable.MaterialShapeDrawableState;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;
import com.sp.tv.R;

public final class MaterialButtonHelper
{
	// to hold button
	public final MaterialButton button;
	public ShapeAppearanceModel shapeAppearanceModel;
	/**
	 * These are pixel insets that the InsetDrawable puts around both shapes; updateInsets also
	 * moves the button padding by however much top and bottom change.
	 */
	public int insetTop = 0;
	public int insetBottom = 0;
	public int insetLeft = 0;
	public int insetRight = 0;
	public int cornerRadius;
	public ColorStateList strokeColor;
	public int strokeWidth;
	public ColorStateList backgroundTintList;
	public PorterDuff.Mode backgroundTintMode;
	public ColorStateList rippleColor;
	public boolean checkable;
	/**
	 * When true, the lower shape is stroked with the theme's colorSurface; otherwise it gets color
	 * 0, which is transparent.
	 */
	public boolean useSurfaceColor = false;
	public int elevation;
	/**
	 * While this is false, updateInsets rebuilds the whole background so the new insets reach the
	 * InsetDrawable.
	 */
	public boolean backgroundReady = false;
	public MaterialShapeDrawable materialShapeDrawable;
	public RippleDrawable rippleDrawable ;
	public boolean shadowEnabled = false;
	public boolean pressEnabled = true; 
	
	public MaterialButtonHelper(MaterialButton button,
	ShapeAppearanceModel shapeAppearanceModel)
	{
		this.button = button;
		this.shapeAppearanceModel = shapeAppearanceModel;
	}
	
	/**
	 * The ripple from updateBackground has two layers, content and mask, so layer 1, the white
	 * mask shape, is returned. A third layer would be chosen if present, and null comes back with
	 * no ripple or a single layer.
	 */
	public final Shapeable getForegroundShape()
	{
		return (rippleDrawable != null &&
		rippleDrawable.getNumberOfLayers() > 1) ?
		(rippleDrawable.getNumberOfLayers() > 2 ? 
		(Shapeable) rippleDrawable.getDrawable(2): 
		(Shapeable) rippleDrawable.getDrawable(1)) : null;
	}
	
	/**
	 * Layer 0 is unwrapped as InsetDrawable, then LayerDrawable. Passing false gives index 1, the
	 * tinted stroked shape; passing true gives index 0, the surface-stroke shape beneath it.
	 */
	public final MaterialShapeDrawable getShapeDrawable(boolean isForeground)
	{
		return rippleDrawable != null &&
		rippleDrawable.getNumberOfLayers() > 0 ?
		(MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable)		                                                             
		rippleDrawable.getDrawable(0)).getDrawable())
		.getDrawable(!isForeground ? 1:0): null; 
	}

	/**
	 * The model is stored for the next rebuild and pushed to each of the three shapes that already
	 * exist.
	 */
	public final void setShapeAppearance(ShapeAppearanceModel shapeAppearanceModel)
	{
		this.shapeAppearanceModel = shapeAppearanceModel;
		if (this.getShapeDrawable(false) != null)
		{
			this.getShapeDrawable(false).setShapeAppearanceModel(shapeAppearanceModel);
		}
		if (this.getShapeDrawable(true) != null)
		{
			this.getShapeDrawable(true).setShapeAppearanceModel(shapeAppearanceModel);
		}
		if (this.getForegroundShape() != null)
		{
			this.getForegroundShape().setShapeAppearanceModel(shapeAppearanceModel);
		}
	}
	
	/**
	 * Padding shifts by the inset change. Example: top padding 10 with insetTop 0; updateInsets(6,
	 * 0) sets it to 10 + 6 - 0 = 16, and a later updateInsets(4, 0) gives 16 + 4 - 6 = 14.
	 */
	public final void updateInsets(int top, int bottom) {
		MaterialButton button = this.button;
		int paddingStart = ViewCompat.getPaddingStart(button);
		int paddingTop = button.getPaddingTop();
		int paddingEnd = ViewCompat.getPaddingEnd(button);
		int paddingBottom = button.getPaddingBottom();
		int prevTop = this.insetTop;
		int prevBottom = this.insetBottom;
		this.insetBottom = bottom;
		this.insetTop = top;
		if (!this.backgroundReady) 
		{
			this.updateBackground();
		}
		ViewCompat.setPaddingRelative(button,
		paddingStart,
		paddingTop + top - prevTop, 
		paddingEnd,
		paddingBottom + bottom - prevBottom);
	}
	
	public final void updateBackground() 
	{
		MaterialShapeDrawable shapeDrawable = new MaterialShapeDrawable(this.shapeAppearanceModel);
		MaterialButton button = this.button;
		shapeDrawable.initializeElevationOverlay(button.getContext());
		DrawableCompat.setTintList(shapeDrawable, this.backgroundTintList);
		PorterDuff.Mode mode = this.backgroundTintMode;
		if (mode != null) {
			DrawableCompat.setTintMode(shapeDrawable, mode);
		}
		float width = this.strokeWidth;
		ColorStateList strokeColor = this.strokeColor;
		shapeDrawable.drawableState.strokeWidth = width;
		shapeDrawable.invalidateSelf();
		MaterialShapeDrawableState state = shapeDrawable.drawableState;
		if (state.strokeColor != strokeColor) {
			state.strokeColor = strokeColor;
			// Because the color field is written directly, onStateChange is called to resolve it
			// for the current state; the reference check skips that call when the same list is
			// already set.
			shapeDrawable.onStateChange(shapeDrawable.getState());
		}
		MaterialShapeDrawable shapeDrawable2 = new MaterialShapeDrawable(this.shapeAppearanceModel);
		// Tint 0 leaves this lower shape's fill transparent, so only its stroke shows.
		shapeDrawable2.setTint(0);
		float surfaceWidth = this.strokeWidth;
		int surfaceColor = this.useSurfaceColor ? MaterialColors.getColor(button, R.attr.colorSurface) : 0;
		shapeDrawable2.drawableState.strokeWidth = surfaceWidth;
		shapeDrawable2.invalidateSelf();
		ColorStateList surfaceStroke = ColorStateList.valueOf(surfaceColor);
		MaterialShapeDrawableState state2 = shapeDrawable2.drawableState;
		if (state2.strokeColor != surfaceStroke) {
			state2.strokeColor = surfaceStroke;
			shapeDrawable2.onStateChange(shapeDrawable2.getState());
		}
		MaterialShapeDrawable shapeDrawable3 = new MaterialShapeDrawable(this.shapeAppearanceModel);
		this.materialShapeDrawable = shapeDrawable3;
		DrawableCompat.setTint(shapeDrawable3, Color.WHITE);
		// getShapeDrawable and getForegroundShape index into this exact nesting and layer order,
		// so changing it breaks their casts.
		RippleDrawable rd =
		new RippleDrawable(RippleUtils.sanitizeRippleDrawableColor(this.rippleColor), new InsetDrawable(new LayerDrawable(new Drawable[]{shapeDrawable2, shapeDrawable}), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom), this.materialShapeDrawable);

		this.rippleDrawable = rd;
		button.setInternalBackground(rd);
		
		// maintain elev
		MaterialShapeDrawable shapeDrawable1 = this.getShapeDrawable(false);
		// Elevation and the button's current drawable state are applied only to the tinted upper
		// shape.
		if (shapeDrawable1 != null) {
			shapeDrawable1.setElevation(this.elevation);
			shapeDrawable1.setState(button.getDrawableState());
		}
	}
	
	/**
	 * Stroke width and color are reapplied to both existing shapes without a rebuild; the lower
	 * shape is updated only when the tinted one exists.
	 */
	public final void updateShapeColors()
	{

		MaterialShapeDrawable shapeDrawable = getShapeDrawable(false);
		MaterialShapeDrawable backgroundDrawable = getShapeDrawable(true);	
		if (shapeDrawable != null) 
		{
			float width = this.strokeWidth;
			ColorStateList strokeColor = this.strokeColor;
			shapeDrawable.drawableState.strokeWidth = width;
			shapeDrawable.invalidateSelf();
			MaterialShapeDrawableState state = shapeDrawable.drawableState;
			if (state.strokeColor != strokeColor) {
				state.strokeColor = strokeColor;
				shapeDrawable.onStateChange(shapeDrawable.getState());
			}
			if (backgroundDrawable != null) 
			{
				
				float surfaceWidth = this.strokeWidth;
				MaterialButton button = this.button;
				int surfaceColor = this.useSurfaceColor ? MaterialColors.getColor(button, R.attr.colorSurface) : 0;
				backgroundDrawable.drawableState.strokeWidth = surfaceWidth;
				backgroundDrawable.invalidateSelf();
				ColorStateList surfaceStroke = ColorStateList.valueOf(surfaceColor);
				MaterialShapeDrawableState state2 = backgroundDrawable.drawableState;
				if (state2.strokeColor != surfaceStroke) {
					state2.strokeColor = surfaceStroke;
					backgroundDrawable.onStateChange(backgroundDrawable.getState());
				}
			}
		}
	}	
}
