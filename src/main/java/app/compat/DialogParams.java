/*
 * A mutable holder of the parts that DialogBuilder.create() reads; every field starts null and is
 * passed on unchanged.
 */
package app.compat;

import android.content.DialogInterface;
import android.view.View;

public final class DialogParams {
    public String title;
    public String message;
    public View view;
    public String positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public String negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
}
