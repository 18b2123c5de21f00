/*
 * Backs the channel list screen: setup takes the title and channel list from the launching intent
 * and moves the list into the adapter through a ChannelListUpdater run on the UI thread. A click
 * opens either the web player or the native player for the chosen channel, depending on its URL.
 */
package app.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.compat.HostActivity;

import com.sp.tv.R;
import com.sp.tv.view.activity.PlayerActivity;
import com.sp.tv.view.activity.WebPlayerActivity;

import model.ChannelItem;

import adapter.ItemListAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ChannelListPresenter extends BasePresenter {

    public ItemListAdapter adapter;
    public List channels = null;

    public ChannelListPresenter(HostActivity activity) {
        super(activity);
    }

    @Override
    public final void setup() {
        loaded = true;
        Intent intent = activity.getIntent();
        if (intent.hasExtra("TITLE")) {
            title = intent.getStringExtra("TITLE");
        }
        adapter = new ItemListAdapter(this, R.layout.item_channel);
        // Must follow adapter creation, since ChannelListUpdater writes into adapter.items.
        loadChannels();
    }

    @Override
    public final void onItemClick(int position, View v, Serializable serializable) {
        if (v.getId() == R.id.item) {
            try {
                ArrayList items = (ArrayList) this.adapter.items;
                // URLs containing "&type=webview" go to WebPlayerActivity with only that URL; all
                // others open PlayerActivity with the whole list and the clicked index, e.g.
                // POSITION 3 plus ALL_CHANNELS holding every channel.
                if (((ChannelItem) items.get(position)).url.contains("&type=webview")) {
                    this.activity.startActivity(new Intent(this.activity, WebPlayerActivity.class).putExtra("url", ((ChannelItem) items.get(position)).url));
                } else {
                    Activity activity = this.activity;
                    Intent intent = new Intent(activity, PlayerActivity.class);
                    intent.putExtra("POSITION", position);
                    intent.putExtra("ALL_CHANNELS", items);
                    activity.startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void loadChannels() {
        try {
            Activity activity = this.activity;
            // getSerializableExtra returns null when the extra is absent, so a missing list does
            // not throw here; a value of another type throws ClassCastException and closes the
            // screen through mode 0.
            this.channels = (List) activity.getIntent().getSerializableExtra("ALL_CHANNELS");
            activity.runOnUiThread(new ChannelListUpdater(this, 1));
        } catch (Exception e) {
            this.activity.runOnUiThread(new ChannelListUpdater(this, 0));
        }
    }
}
