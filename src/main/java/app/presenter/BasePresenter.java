package app.presenter;

import android.app.ProgressDialog;
import android.view.View;

import androidx.activity.d_2;
import androidx.lifecycle.l0_2;

import app.compat.HostActivity;

import java.io.Serializable;

public abstract class BasePresenter extends l0_2 {

    public ProgressDialog progressDialog;
    public final HostActivity activity;
    public String title = "";

    public boolean loaded = false;


    public BasePresenter(HostActivity activity) {
        this.activity = activity;
        // setup() runs inside this constructor, before subclass field initializers, so a subclass
        // field with an initializer is reset after setup assigns it.
        setup();
    }


    public abstract void setup();

    public abstract void onItemClick(int pos, View v, Serializable serializable);


    public final void dismissProgress() {
        d_2 dismiss = new d_2(this, 24);
        activity.runOnUiThread(dismiss);
    }
}
