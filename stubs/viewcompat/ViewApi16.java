// Stand-in for androidx.core's ViewCompat SDK 16 calls.
package viewcompat;

import android.view.View;

public final class ViewApi16 {
    public static boolean fitsSystemWindows(View view) {
        return view.getFitsSystemWindows();
    }
}
