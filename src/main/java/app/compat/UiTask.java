/*
 * A Runnable that performs one deferred UI step on an activity or presenter, chosen by an int
 * mode. It also holds an untyped target and an optional argument. The fields are final, so an
 * instance always performs the same step. run() casts target and arg to whatever the mode needs,
 * so a wrong pairing throws ClassCastException only when the task runs.
 */
package app.compat;

import android.app.ProgressDialog;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.sp.tv.R;
import com.sp.tv.view.activity.WebPlayerActivity;

import java.util.List;

import app.presenter.BasePresenter;
import app.presenter.CategoryPresenter;

/**
 * One UI step, picked by mode: 17 shows and 23 hides the web player's progress, 18 shows and 24
 * hides a presenter's progress, 19 puts a list into the category adapter.
 */
public final class UiTask implements Runnable {
    public final Object target;
    public final int mode;
    public final Object arg;

    public UiTask(Object target, int mode, Object arg) {
        this.target = target;
        this.mode = mode;
        this.arg = arg;
    }

    public UiTask(Object target, int mode) {
        this(target, mode, null);
    }

    @Override
    public void run() {
        // Any mode not listed, including 24, falls through to the default branch.
        switch (mode) {
            case 17: {
                WebPlayerActivity activity = (WebPlayerActivity) target;
                // The dialog is stored on the activity, so that mode 23 later dismisses this same
                // instance.
                activity.progressDialog = ProgressDialog.show(activity, null, (String) arg);
                break;
            }
            case 18: {
                BasePresenter presenter = (BasePresenter) target;
                // The dialog is shown over the presenter's activity and stored on the presenter,
                // where the default branch finds it to dismiss.
                presenter.progressDialog = ProgressDialog.show(presenter.activity, null, (String) arg);
                break;
            }
            case 19: {
                CategoryPresenter presenter = (CategoryPresenter) target;
                // The list reference itself is assigned, so the adapter and the caller share one
                // list object.
                presenter.adapter.items = (List) arg;
                presenter.adapter.notifyDataSetChanged();
                break;
            }
            case 23:
                dismiss(((WebPlayerActivity) target).progressDialog);
                break;
            // Besides hiding the progress, this refreshes whatever adapter the activity's list
            // holds, so data loaded in the meantime appears. The activity must contain a view with
            // id list, otherwise getAdapter throws; a list without an adapter is left alone.
            default: {
                BasePresenter presenter = (BasePresenter) target;
                dismiss(presenter.progressDialog);
                ListView list = presenter.activity.findViewById(R.id.list);
                if (list.getAdapter() != null) {
                    ((BaseAdapter) list.getAdapter()).notifyDataSetChanged();
                }
                break;
            }
        }
    }

    /**
     * A null dialog, or one that is no longer showing, is skipped, so a hide without an earlier
     * show does nothing.
     */
    static void dismiss(ProgressDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
