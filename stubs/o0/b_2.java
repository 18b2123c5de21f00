// Stand-in for androidx.customview's (R8-renamed) AbsSavedState: the superstate (m) comes first in the parcel.
package o0;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class b_2 implements Parcelable {
    public final Parcelable m;

    protected b_2(Parcel parcel, ClassLoader classLoader) {
        m = parcel.readParcelable(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
