// Stand-in for an (R8-renamed) saved-state creator; mode 7, the one used here, makes ButtonSavedState.
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;
import app.button.ButtonSavedState;

public final class l3_2 implements Parcelable.ClassLoaderCreator<ButtonSavedState> {
    public final int mode;

    public l3_2(int mode) {
        this.mode = mode;
    }

    @Override
    public ButtonSavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new ButtonSavedState(parcel, classLoader);
    }

    @Override
    public ButtonSavedState createFromParcel(Parcel parcel) {
        return new ButtonSavedState(parcel, null);
    }

    @Override
    public ButtonSavedState[] newArray(int size) {
        return new ButtonSavedState[size];
    }
}
