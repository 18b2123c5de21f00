/*
 * A fluent builder whose setters write into the public params object and return this, so calls
 * chain. create() copies every param, whether set or still null, into a framework
 * AlertDialog.Builder in one pass.
 */
package app.compat;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

/** Collects a dialog's parts in params; create() builds the AlertDialog. */
public final class DialogBuilder {
    public final Context context;
    public final DialogParams params = new DialogParams();

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder setTitle(String title) {
        params.title = title;
        return this;
    }

    public DialogBuilder setView(View view) {
        params.view = view;
        return this;
    }

    /**
     * params is public, so the message and button fields, which have no setter here, must be
     * written into it directly before create() is called.
     */
    public AlertDialog create() {
        return new AlertDialog.Builder(context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setView(params.view)
                .setPositiveButton(params.positiveButtonText, params.positiveButtonListener)
                .setNegativeButton(params.negativeButtonText, params.negativeButtonListener)
                .create();
    }
}
