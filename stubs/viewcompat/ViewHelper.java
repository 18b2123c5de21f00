// Stand-in for androidx.core's ViewCompat registry of views.
package viewcompat;

import java.util.WeakHashMap;

public final class ViewHelper {
    public static final WeakHashMap<Object, Object> registry = new WeakHashMap<>();
}
