// Stand-in for androidx.customview's AbsSavedState: the superstate comes first in the parcel.
package androidx.customview.view;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class AbsSavedState implements Parcelable {
    public final Parcelable superState;

    protected AbsSavedState(Parcel parcel, ClassLoader classLoader) {
        // A null superstate stays null here; androidx substitutes EMPTY_STATE.
        superState = parcel.readParcelable(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
