/*
 * Runnable that closes CategoryPresenter's host activity on the UI thread after a failed load.
 */
package app.presenter;

public final class FinishTask implements Runnable {
    public final int mode;
    public final CategoryPresenter presenter;

    public FinishTask(CategoryPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        // Every mode, 0 to 3 and any other value, calls finish(), so the mode does not change the
        // result.
        switch (this.mode) {
            case 0:
                this.presenter.activity.finish();
                break;
            case 1:
                this.presenter.activity.finish();
                break;
            case 2:
                this.presenter.activity.finish();
                break;
            default:
                this.presenter.activity.finish();
                break;
        }
    }
}
