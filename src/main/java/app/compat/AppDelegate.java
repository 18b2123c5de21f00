/*
 * The fields are static, so the live-delegate set, the requested locales and the sync flag are
 * shared by every delegate and last for the whole process.
 */
package app.compat;

import collection.ObjectSet;
import locale.Locales;

/** The app's locale state: live delegates (weak references), requested locales, and whether the sync ran. */
public abstract class AppDelegate {
    public static final ObjectSet activeDelegates = new ObjectSet();
    public static Locales requestedLocales;
    public static boolean localesSynced;
}
