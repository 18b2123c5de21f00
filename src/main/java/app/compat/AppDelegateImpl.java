/*
 * A concrete delegate that keeps the Context it was built with; its locale state is the inherited
 * statics.
 */
package app.compat;

import android.content.Context;

public class AppDelegateImpl extends AppDelegate {
    public final Context context;

    public AppDelegateImpl(Context context) {
        this.context = context;
    }
}
