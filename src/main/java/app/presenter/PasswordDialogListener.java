/*
 * Click handler for the Submit button of MenuPresenter's password dialog: on a matching entry it
 * records access in preferences and reopens the chosen menu item, otherwise it shows a toast.
 */
package app.presenter;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.Toast;

import com.sp.tv.App;
import com.sp.tv.R;

import model.MenuItem2;

public final class PasswordDialogListener implements DialogInterface.OnClickListener {
    public final EditText passwordField;
    public final MenuItem2 menuItem;
    public final int position;
    public final MenuPresenter presenter;

    public PasswordDialogListener(MenuPresenter presenter, EditText passwordField, MenuItem2 menuItem, int position) {
        this.presenter = presenter;
        this.passwordField = passwordField;
        this.menuItem = menuItem;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MenuPresenter menuPresenter = this.presenter;
        // The entered text must equal the password setting (R.string.content_password) exactly.
        // commit() writes synchronously, so later openMenuItem calls see "enableContent" as "1"
        // and skip the dialog.
        if (this.passwordField.getText().toString().equals(menuPresenter.activity.getString(R.string.content_password))) {
            SharedPreferences.Editor edit = App.preferences.edit();
            edit.putString("enableContent", "1");
            edit.commit();
            // Replays the original click with the stored item and position; the gate now passes,
            // so CategoryActivity starts.
            menuPresenter.openMenuItem(this.menuItem, this.position);
            return;
        }
        // On a mismatch enableContent stays unchanged, so the next gated click asks again.
        Toast.makeText(menuPresenter.activity, "Please enter valid password", Toast.LENGTH_LONG).show();
    }
}
