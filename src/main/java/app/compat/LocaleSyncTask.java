/*
 * Runs a one-time application-locale sync on release 33 and up, using the enabled state of a
 * metadata holder service component as the "already done" marker. When that component is not yet
 * enabled, the task reads the current application locales, either from the locale service of the
 * first live delegate or from the stored requested locales. If those are empty, it writes the
 * legacy stored locale tags to the system locale manager, then enables the component. The synced
 * flag is set on every run, on any release.
 */
package app.compat;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.LocaleList;

import collection.IndexedIterator;
import collection.ObjectSetIterator;

import java.lang.ref.WeakReference;

import locale.Locales;
import locale.PlatformLocales;

/** Hands stored application locales to the framework locale manager once, then marks the sync as done. */
public final class LocaleSyncTask implements Runnable
{
    public final Context context;
    public LocaleSyncTask(Context context) { this.context = context; }
    @Override public final void run()
    {
        if (Build.VERSION.SDK_INT >= 33) {
            ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
            // An enabled component means the sync already ran, so the block is skipped.
            if (context.getPackageManager().getComponentEnabledSetting(componentName) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                Locales localesByActivities;
                if (com.bumptech.glide.e_2.F()) {
                    // Ask the locale manager reachable from the first live delegate.
                    IndexedIterator iterator = new ObjectSetIterator(AppDelegate.activeDelegates);
                    Object localeManager = null;
                    while (iterator.hasNext()) {
                        // Delegates are weakly held, so cleared references and delegates without a
                        // context are skipped.
                        AppDelegate delegate = (AppDelegate) ((WeakReference) iterator.next()).get();
                        if (delegate == null) { continue; }
                        Context delegateContext = ((AppDelegateImpl) delegate).context;
                        if (delegateContext == null) { continue; }
                        localeManager = delegateContext.getSystemService(Context.LOCALE_SERVICE);
                        break; }
                    if (localeManager != null) {
                        LocaleList list = LocaleManagerHelper.getApplicationLocales(localeManager);
                        localesByActivities = new Locales(new PlatformLocales(list)); }
                    else { localesByActivities = Locales.EMPTY; }
                } else {
                    localesByActivities = AppDelegate.requestedLocales;
                    if (localesByActivities == null) { localesByActivities = Locales.EMPTY; } }
                // Stored legacy locales are written only when the app has none, so existing
                // locales are never overwritten.
                if (((PlatformLocales) localesByActivities.impl).list.isEmpty()) {
                    String legacyAppLocales = com.bumptech.glide.e_2.U(context);
                    Object systemLocaleManager = context.getSystemService(Context.LOCALE_SERVICE);
                    if(systemLocaleManager != null) { LocaleManagerHelper.setApplicationLocales(systemLocaleManager, LocaleListHelper.forLanguageTags(legacyAppLocales)); } }
                // DONT_KILL_APP keeps the process running while the component state changes.
                context.getPackageManager().setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP); } }
        AppDelegate.localesSynced = true; }
}
