/*
 * Drives HomeActivity against the sample config server. It waits for the three-entry menu to load,
 * prints the title and entries, and checks that the third entry, "XStream", is protected by a
 * password. A wrong password gives a toast and starts nothing. The right one opens
 * CategoryActivity with the entry's data URL and title and stores enableContent as "1", so a later
 * tap opens it without the dialog. The menu is loaded in the background and reaches the screen
 * through the main looper, which is why setup waits on it.
 */
package com.sp.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import com.sp.tv.view.activity.CategoryActivity;
import com.sp.tv.view.activity.HomeActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Also the README's start command: it prints the home screen's title and menu. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    HomeActivity home;
    ListView list;

    @Before
    public void start() throws Exception {
        Served.start();
        home = Robolectric.setupActivity(HomeActivity.class);
        list = home.findViewById(R.id.list);
        // The adapter fills only after the background load's result runs on the main looper, so
        // await idles that looper until all three entries are present.
        Served.await(() -> list.getAdapter().getCount() == 3);
    }

    @Test
    public void listsTheConfigMenu() {
        System.out.println(home.getTitle());
        for (int i = 0; i < 3; i++) {
            System.out.println(((TextView) list.getAdapter().getView(i, null, list)).getText());
        }
        assertEquals("Home", home.getTitle());
        assertEquals("XStream", ((TextView) list.getAdapter().getView(2, null, list)).getText().toString());
        // Starting the home screen against the sample data leaves addProp stored as "show", the
        // value AdActivityTest relies on.
        assertEquals("show", App.preferences.getString("addProp", null));
    }

    @Test
    public void protectedEntryAsksForThePassword() {
        // A rejected password must neither start an activity nor stay silent: the toast text is
        // checked exactly.
        submitPassword("1234");
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("Please enter valid password", ShadowToast.getTextOfLatestToast());

        submitPassword("0466");
        // getNextStartedActivity also removes the intent from the queue, so the tap below is
        // checked on a fresh intent.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://iptv-config.example/iptv/channels.json", started.getStringExtra("data"));
        assertEquals("XStream", started.getStringExtra("title"));
        assertEquals("1", App.preferences.getString("enableContent", null));

        // With enableContent now "1", a bare tap starts the activity at once, without going
        // through submitPassword.
        list.getAdapter().getView(2, null, list).performClick();
        assertEquals("XStream", shadowOf(home).getNextStartedActivity().getStringExtra("title"));
    }

    /**
     * Taps the protected entry, types into the dialog's view, which must be an EditText, and
     * presses the positive button. Idling the main looper then runs whatever the click posted
     * before the caller asserts.
     */
    void submitPassword(String password) {
        list.getAdapter().getView(2, null, list).performClick();
        // Takes the most recent alert dialog, so the dialog must be the last one shown since the
        // tap.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(password);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
