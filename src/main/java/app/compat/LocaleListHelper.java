/*
 * A static wrapper that turns a comma-separated string of language tags into a framework
 * LocaleList.
 */
package app.compat;

import android.os.LocaleList;

public final class LocaleListHelper {
    public static LocaleList forLanguageTags(String tags) {
        return LocaleList.forLanguageTags(tags);
    }
}
