// Stand-in for androidx.core's TypefaceCompat: the implementation that makes typefaces, and their cache.
package graphics;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.LruCache;
import app.compat.CompatHolder;
import java.util.concurrent.ConcurrentHashMap;

public final class TypefaceHelper {
    public static final CompatHolder impl = new CompatHolder(new ConcurrentHashMap<>(), 9);
    public static final LruCache<String, Typeface> cache = new LruCache<>(16);

    public static String createResourceUid(Resources res, int id, String fileName, int weight, int style) {
        return res.getResourcePackageName(id) + '-' + fileName + '-' + id + '-' + weight + '-' + style;
    }
}
