// Stand-in for androidx.core's TypefaceCompatUtil.
package helpers;

import android.content.Context;
import android.content.res.Resources;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class Utils {
    /** A new file in the cache folder, null when none can be made. */
    public static File getTempFile(Context context) {
        // Here File.createTempFile picks the name; androidx.core's helper tries its own names
        // built from ".font" and the process and thread ids.
        File cacheDir = context.getCacheDir();
        try {
            return cacheDir == null ? null : File.createTempFile(".font", null, cacheDir);
        } catch (IOException e) {
            return null;
        }
    }

    public static boolean copyToFile(File file, InputStream is) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            is.transferTo(out);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean copyResourceToFile(File file, Resources res, int id) {
        InputStream is = null;
        try {
            is = res.openRawResource(id);
            return copyToFile(file, is);
        } finally {
            closeQuietly(is);
        }
    }

    public static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
