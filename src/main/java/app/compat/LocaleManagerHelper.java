/*
 * Static wrappers that cast an untyped LocaleManager in order to read or replace the locales set
 * for this app.
 */
package app.compat;

import android.app.LocaleManager;
import android.os.LocaleList;

/** Calls on the framework's LocaleManager (SDK 33 and up), passed as Object. */
public final class LocaleManagerHelper {
    /**
     * The argument must be a LocaleManager instance; any other object fails the cast with
     * ClassCastException.
     */
    public static LocaleList getApplicationLocales(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }

    public static void setApplicationLocales(Object localeManager, LocaleList locales) {
        ((LocaleManager) localeManager).setApplicationLocales(locales);
    }
}
