/*
 * Robolectric tests for MaterialButtonHelper on a themed MaterialButton. They check how the
 * background drawables are layered and how shape updates reach them, that a change of inset shifts
 * the padding, and that ButtonSavedState keeps its flag through a Parcel. JUnit creates a new
 * instance for each test method, so every test gets a fresh button and helper.
 */
package app.button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.ColorStateList;
import android.os.Parcel;
import android.view.ContextThemeWrapper;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.sp.tv.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MaterialButtonHelperTest {
    MaterialButton button = new MaterialButton(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    MaterialButtonHelper helper = new MaterialButtonHelper(button, new ShapeAppearanceModel(4));

    @Test
    public void backgroundLayersAndShapes() {
        // With a stroke set and the surface color on, updateBackground must put rippleDrawable in
        // as the background. The non-surface shape then carries the configured stroke color, while
        // the surface shape gets its own fixed stroke color.
        helper.strokeColor = ColorStateList.valueOf(0xFF0000FF);
        helper.strokeWidth = 3;
        helper.useSurfaceColor = true;
        helper.updateBackground();
        assertSame(helper.rippleDrawable, button.getBackground());
        assertSame(helper.strokeColor, helper.getShapeDrawable(false).drawableState.strokeColor);
        assertEquals(0xFFFFFFFF, helper.getShapeDrawable(true).drawableState.strokeColor.getDefaultColor());
        // The foreground shape is the helper's materialShapeDrawable itself.
        assertSame(helper.materialShapeDrawable, helper.getForegroundShape());

        ShapeAppearanceModel model = new ShapeAppearanceModel(9);
        // setShapeAppearance must push the new model into both the surface shape and
        // materialShapeDrawable, not only store it.
        helper.setShapeAppearance(model);
        assertSame(model, helper.getShapeDrawable(true).drawableState.model);
        assertSame(model, helper.materialShapeDrawable.drawableState.model);

        helper.strokeWidth = 5;
        helper.useSurfaceColor = false;
        // updateShapeColors alone must pick up the new stroke width, and once the surface color is
        // off it sets the surface shape's stroke color to 0.
        helper.updateShapeColors();
        assertEquals(5f, helper.getShapeDrawable(false).drawableState.strokeWidth, 0);
        assertEquals(0, helper.getShapeDrawable(true).drawableState.strokeColor.getDefaultColor());
    }

    @Test
    public void insetChangeMovesThePadding() {
        button.setPadding(0, 8, 0, 8);
        helper.insetTop = 4;
        // Top padding 8 plus the inset change (10 new minus 4 old) gives 14, so the helper moves
        // the padding by the difference between the insets.
        helper.updateInsets(10, 0);
        assertEquals(14, button.getPaddingTop());
    }

    @Test
    public void savedStateKeepsItsFlag() {
        Parcel parcel = Parcel.obtain();
        // A hand-built parcel holding a null super state and then int 1, which createFromParcel
        // reads as savedFlag true. Writing the state out and reading it back must keep the flag.
        parcel.writeParcelable(null, 0);
        parcel.writeInt(1);
        parcel.setDataPosition(0);
        ButtonSavedState state = ButtonSavedState.CREATOR.createFromParcel(parcel);
        Parcel copy = Parcel.obtain();
        state.writeToParcel(copy, 0);
        copy.setDataPosition(0);
        assertTrue(ButtonSavedState.CREATOR.createFromParcel(copy).savedFlag);
    }
}
