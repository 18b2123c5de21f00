package app.presenter;

/**
 * Every mode does the same thing: it finishes the presenter's host activity.
 */
public final class FinishTask implements Runnable {
    public final int mode;
    public final CategoryPresenter activity;

    public FinishTask(CategoryPresenter categoryPresenter, int i) {
        this.mode = i;
        this.activity = categoryPresenter;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.activity.activity.finish();
                break;
            case 1:
                this.activity.activity.finish();
                break;
            case 2:
                this.activity.activity.finish();
                break;
            default:
                this.activity.activity.finish();
                break;
        }
    }
}
