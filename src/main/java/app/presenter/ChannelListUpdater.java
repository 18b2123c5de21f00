/*
 * Runnable posted by ChannelListPresenter to the UI thread: mode 0 closes the screen after a
 * failed load, and any other mode copies presenter.channels into the adapter's items and then
 * calls dismissProgress.
 */
package app.presenter;

import adapter.ItemListAdapter;

public final class ChannelListUpdater implements Runnable {
    public final int mode;
    public final ChannelListPresenter presenter;

    public ChannelListUpdater(ChannelListPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.presenter.activity.finish();
                break;
            default:
                ChannelListPresenter presenter = this.presenter;
                ItemListAdapter itemListAdapter = presenter.adapter;
                itemListAdapter.items = presenter.channels;
                itemListAdapter.presenter.dismissProgress();
                break;
        }
    }
}
