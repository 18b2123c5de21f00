/*
 * Backs the home screen: setup posts the loading UiTask and starts MenuLoadTask, which later fills
 * menuItems and the adapter. Clicking an item calls openMenuItem, which asks for a password before
 * opening the three gated types and otherwise starts CategoryActivity with the item's URL and
 * type.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.EditText;

import app.compat.DialogBuilder;
import app.compat.DialogParams;
import app.compat.HostActivity;
import app.compat.UiTask;

import com.sp.tv.App;
import com.sp.tv.R;
import com.sp.tv.view.activity.CategoryActivity;

import model.MenuItem2;

import adapter.ItemListAdapter;

import java.io.Serializable;
import java.util.ArrayList;

public final class MenuPresenter extends BasePresenter {
    public ItemListAdapter adapter;

    // Set by MenuLoadTask only: an initializer would run after setup and could wipe a finished load.
    public ArrayList menuItems;

    public MenuPresenter(HostActivity activity) {
        super(activity);
    }


    @Override
    public final void setup() {
        this.title = "Home";
        adapter = new ItemListAdapter(this, R.layout.item_menu);
        UiTask uiTask = new UiTask(this, 18, "Loading...");
        this.activity.runOnUiThread(uiTask);
        // The loader runs off the UI thread; adapter must already exist here because
        // MenuLoadTask's mode 1 writes into adapter.items.
        AsyncTask.execute(new MenuLoadTask(this, 0));
    }

    @Override
    public final void onItemClick(int pos, View v, Serializable item) {
        if (v.getId() == R.id.item) {
            openMenuItem((MenuItem2) item, pos);
        }
    }


    public final void openMenuItem(MenuItem2 menuItem, int position) {
        Context context = this.activity;
        // Only All_IAC, XStream and CustomXStream are gated, and only until the enableContent
        // preference equals "1"; any other type opens directly.
        if (menuItem.type.equals("All_IAC") || menuItem.type.equals("XStream") || menuItem.type.equals("CustomXStream")) {
            if (!App.preferences.getString("enableContent", "").equals("1")) {
                EditText editText = new EditText(context);
                editText.setHint("Enter Password");
                DialogBuilder dialogBuilder = new DialogBuilder(context).setTitle("Do you want to access this?");
                dialogBuilder.params.message = "Please enter password";
                dialogBuilder = dialogBuilder.setView(editText);
                PasswordDialogListener passwordDialogListener = new PasswordDialogListener(this, editText, menuItem, position);
                DialogParams dialogParams = dialogBuilder.params;
                dialogParams.positiveButtonText = "Submit";
                // The listener keeps the item and position so a correct password can call
                // openMenuItem again with the same arguments.
                dialogParams.positiveButtonListener = passwordDialogListener;
                dialogParams.negativeButtonText = "Cancel";
                dialogParams.negativeButtonListener = null;
                dialogBuilder.create().show();
                // Returns without navigating; the screen opens only when the listener re-enters
                // this method after a match.
                return;
            }
        }
        // "data" carries the URL that CategoryPresenter loads, and "title" carries the type.
        context.startActivity(new Intent(context, CategoryActivity.class).putExtra("title", menuItem.type).putExtra("position", "" + menuItem.url).putExtra("data", menuItem.url));
    }
}
