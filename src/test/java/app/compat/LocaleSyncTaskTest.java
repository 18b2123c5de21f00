/*
 * Checks that LocaleSyncTask copies the locale list stored in the app's file into LocaleManager
 * only while the framework holds no application locales, sets AppDelegate.localesSynced, and with
 * a delegate registered leaves the AppLocalesMetadataHolderService component enabled. The setup
 * first waits until something in the app has enabled that component, so that a late enable cannot
 * undo the reset that follows. It then puts the component back to its default state and writes
 * "fr-FR" to the stored-locales file. Every run in the test therefore starts from a known stored
 * list.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.LocaleManager;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.LocaleList;
import com.sp.tv.Served;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocaleSyncTaskTest {
    Application app = RuntimeEnvironment.getApplication();
    ComponentName holder = new ComponentName(app, "androidx.appcompat.app.AppLocalesMetadataHolderService");
    LocaleManager locales = app.getSystemService(LocaleManager.class);

    @Before
    public void startupSyncRan() throws Exception {
        Served.await(() -> app.getPackageManager().getComponentEnabledSetting(holder) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED);
        app.getPackageManager().setComponentEnabledSetting(holder, PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, 0);
        // Mode 0 opens the file private and truncates it, so any list left by the app's own start
        // is replaced by the single tag the first run must copy.
        try (FileOutputStream out = app.openFileOutput(com.bumptech.glide.e_2.FILE, 0)) {
            out.write("fr-FR".getBytes());
        }
    }

    @Test
    public void storedLocalesGoToTheFrameworkOnceWhenItHasNone() {
        // Cleared so the assertion after the run proves this run set it; the framework starts with
        // no app locales, so fr-FR is copied across.
        AppDelegate.localesSynced = false;
        new LocaleSyncTask(app).run();
        assertEquals("fr-FR", locales.getApplicationLocales().toLanguageTags());
        assertTrue(AppDelegate.localesSynced);
        // Once the framework holds its own list, a run must not restore the stored fr-FR over it,
        // so de-DE survives the second run.
        locales.setApplicationLocales(LocaleList.forLanguageTags("de-DE"));
        new LocaleSyncTask(app).run();
        assertEquals("de-DE", locales.getApplicationLocales().toLanguageTags());

        // Back to the default state, so the enabled state asserted at the end can only come from
        // the run made with a delegate registered; the locales still stay de-DE.
        app.getPackageManager().setComponentEnabledSetting(holder, PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, 0);
        AppDelegateImpl delegate = new AppDelegateImpl(app);
        AppDelegate.activeDelegates.add(new WeakReference<>(delegate));
        new LocaleSyncTask(app).run();
        assertEquals("de-DE", locales.getApplicationLocales().toLanguageTags());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.getPackageManager().getComponentEnabledSetting(holder));
    }
}
