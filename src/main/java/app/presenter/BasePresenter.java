/*
 * Base for the screen presenters, holding the host activity, title and loaded flag; its
 * constructor calls the subclass's setup(), and dismissProgress posts a UiTask through
 * runOnUiThread so background loaders can call it.
 */
package app.presenter;

import android.app.ProgressDialog;
import android.view.View;

import app.compat.UiTask;
import androidx.lifecycle.ViewModel;

import app.compat.HostActivity;

import java.io.Serializable;

public abstract class BasePresenter extends ViewModel {

    public ProgressDialog progressDialog;
    public final HostActivity activity;
    public String title = "";

    public boolean loaded = false;


    public BasePresenter(HostActivity activity) {
        this.activity = activity;
        // Runs before subclass field initializers, which then overwrite whatever setup() put in
        // those fields.
        setup();
    }


    public abstract void setup();

    public abstract void onItemClick(int pos, View v, Serializable serializable);


    public final void dismissProgress() {
        UiTask dismiss = new UiTask(this, 24);
        activity.runOnUiThread(dismiss);
    }
}
