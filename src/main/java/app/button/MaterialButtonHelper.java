package app.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import b0.b_2;

import com.google.android.material.button.MaterialButton;
import com.sp.tv.R;

import f5.a_2;

import h0.d0_2;

import h5.f_2;
import h5.g_2;
import h5.k_2;
import h5.v_2;

import u7.p;

public final class MaterialButtonHelper
{
	// to hold button
	public final MaterialButton button;
	public k_2 shapeAppearanceModel;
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
	public boolean useSurfaceColor = false;
	public int elevation;
	public boolean backgroundReady = false;
	public g_2 materialShapeDrawable;
	public RippleDrawable rippleDrawable ;
	public boolean shadowEnabled = false;
	public boolean pressEnabled = true; 
	
	public MaterialButtonHelper(MaterialButton button,
	k_2 shapeAppearanceModel)
	{
		this.button = button;
		this.shapeAppearanceModel = shapeAppearanceModel;
	}
	
	/**
	 * Returns ripple layer 2 when there are three or more layers, otherwise layer 1. Returns null
	 * if there is no ripple or it has fewer than two layers.
	 */
	public final v_2 getForegroundShape()
	{
		return (rippleDrawable != null &&
		rippleDrawable.getNumberOfLayers() > 1) ?
		(rippleDrawable.getNumberOfLayers() > 2 ? 
		(v_2) rippleDrawable.getDrawable(2): 
		(v_2) rippleDrawable.getDrawable(1)) : null;
	}
	
	/**
	 * Ripple layer 0 must be an InsetDrawable wrapping a LayerDrawable, as updateBackground builds
	 * it. false returns index 1, the tinted stroked shape; true returns index 0, the
	 * surface-stroke shape.
	 */
	public final g_2 getShapeDrawable(boolean isForeground)
	{
		return rippleDrawable != null &&
		rippleDrawable.getNumberOfLayers() > 0 ?
		(g_2) ((LayerDrawable) ((InsetDrawable)		                                                             
		rippleDrawable.getDrawable(0)).getDrawable())
		.getDrawable(!isForeground ? 1:0): null; 
	}

	/**
	 * The model is stored first so a later rebuild uses it. Before any background exists, every
	 * getter here returns null and only the field changes.
	 */
	public final void setShapeAppearance(k_2 shapeAppearanceModel)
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
	 * The first argument becomes the top inset and the second the bottom. Padding shifts by the
	 * change in inset: top padding 8 with the inset going from 4 to 10 becomes 14.
	 */
	public final void updateInsets(int top, int bottom) {
		MaterialButton button = this.button;
		int paddingStart = d0_2.f(button);
		int paddingTop = button.getPaddingTop();
		int paddingEnd = d0_2.e(button);
		int paddingBottom = button.getPaddingBottom();
		int prevTop = this.insetTop;
		int prevBottom = this.insetBottom;
		this.insetBottom = bottom;
		this.insetTop = top;
		// The background is rebuilt only while backgroundReady is false. Otherwise the new insets
		// are not pushed into the existing InsetDrawable here.
		if (!this.backgroundReady) 
		{
			this.updateBackground();
		}
		d0_2.k(button,
		paddingStart,
		paddingTop + top - prevTop, 
		paddingEnd,
		paddingBottom + bottom - prevBottom);
	}
	
	public final void updateBackground() 
	{
		g_2 shapeDrawable = new g_2(this.shapeAppearanceModel);
		MaterialButton button = this.button;
		shapeDrawable.h(button.getContext());
		b_2.h(shapeDrawable, this.backgroundTintList);
		PorterDuff.Mode mode = this.backgroundTintMode;
		if (mode != null) {
			b_2.i(shapeDrawable, mode);
		}
		float width = this.strokeWidth;
		ColorStateList strokeColor = this.strokeColor;
		shapeDrawable.m.k = width;
		shapeDrawable.invalidateSelf();
		f_2 state = shapeDrawable.m;
		// The stroke color is replaced and state refreshed only when the reference differs.
		if (state.d != strokeColor) {
			state.d = strokeColor;
			shapeDrawable.onStateChange(shapeDrawable.getState());
		}
		// Second shape has a transparent fill. Its stroke is colorSurface when useSurfaceColor is
		// set, otherwise color 0.
		g_2 shapeDrawable2 = new g_2(this.shapeAppearanceModel);
		shapeDrawable2.setTint(0);
		float surfaceWidth = this.strokeWidth;
		int surfaceColor = this.useSurfaceColor ? p.B(button, R.attr.colorSurface) : 0;
		shapeDrawable2.m.k = surfaceWidth;
		shapeDrawable2.invalidateSelf();
		ColorStateList surfaceStroke = ColorStateList.valueOf(surfaceColor);
		f_2 state2 = shapeDrawable2.m;
		if (state2.d != surfaceStroke) {
			state2.d = surfaceStroke;
			shapeDrawable2.onStateChange(shapeDrawable2.getState());
		}
		// Third shape is passed as the ripple's last argument and kept in materialShapeDrawable.
		g_2 shapeDrawable3 = new g_2(this.shapeAppearanceModel);
		this.materialShapeDrawable = shapeDrawable3;
		b_2.g(shapeDrawable3, -1);
		// The order inside the LayerDrawable fixes the indices getShapeDrawable reads. Swapping it
		// swaps what false and true return.
		RippleDrawable rd =
		new RippleDrawable(a_2.a(this.rippleColor), new InsetDrawable(new LayerDrawable(new Drawable[]{shapeDrawable2, shapeDrawable}), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom), this.materialShapeDrawable);

		this.rippleDrawable = rd;
		button.setInternalBackground(rd);
		
		// maintain elev
		g_2 shapeDrawable1 = this.getShapeDrawable(false);
		if (shapeDrawable1 != null) {
			shapeDrawable1.i(this.elevation);
			shapeDrawable1.setState(button.getDrawableState());
		}
	}
	
	/**
	 * Reapplies stroke width and colors to the existing layers without rebuilding. Does nothing
	 * before updateBackground, and the surface layer is skipped when the tinted layer is missing.
	 */
	public final void updateShapeColors()
	{

		g_2 shapeDrawable = getShapeDrawable(false);
		g_2 backgroundDrawable = getShapeDrawable(true);	
		if (shapeDrawable != null) 
		{
			float width = this.strokeWidth;
			ColorStateList strokeColor = this.strokeColor;
			shapeDrawable.m.k = width;
			shapeDrawable.invalidateSelf();
			f_2 state = shapeDrawable.m;
			if (state.d != strokeColor) {
				state.d = strokeColor;
				shapeDrawable.onStateChange(shapeDrawable.getState());
			}
			if (backgroundDrawable != null) 
			{
				
				float surfaceWidth = this.strokeWidth;
				MaterialButton button = this.button;
				// colorSurface is resolved again on every call.
				int surfaceColor = this.useSurfaceColor ? p.B(button, R.attr.colorSurface) : 0;
				backgroundDrawable.m.k = surfaceWidth;
				backgroundDrawable.invalidateSelf();
				ColorStateList surfaceStroke = ColorStateList.valueOf(surfaceColor);
				f_2 state2 = backgroundDrawable.m;
				if (state2.d != surfaceStroke) {
					state2.d = surfaceStroke;
					backgroundDrawable.onStateChange(backgroundDrawable.getState());
				}
			}
		}
	}	
}
