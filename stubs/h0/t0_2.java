// Stand-in for androidx.core's (R8-renamed) ViewCompat state.
package h0;

import java.util.WeakHashMap;

public final class t0_2 {
    public static final WeakHashMap<Object, Object> a = new WeakHashMap<>();
}
