/*
 * Builds ChannelListActivity from a TITLE and an ALL_CHANNELS list made in the test and checks
 * that the rows show channel names. It also checks where each tap leads. The row whose URL carries
 * type=webview opens WebPlayerActivity with that URL. The .mpd row opens PlayerActivity with the
 * row's position and the whole list.
 */
package com.sp.tv.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;
import com.sp.tv.R;
import java.util.ArrayList;
import model.ChannelItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChannelListActivityTest {
    /**
     * Shared with PlayerActivityTest; only name and url are set, and every other ChannelItem field
     * keeps what its constructor gives.
     */
    static ChannelItem channel(String name, String url) {
        ChannelItem item = new ChannelItem();
        item.name = name;
        item.url = url;
        return item;
    }

    @Test
    public void listsAndOpensChannels() {
        ArrayList<ChannelItem> channels = new ArrayList<>();
        channels.add(channel("Sport One", "https://tv.example/one.mpd"));
        channels.add(channel("Sport Web", "https://tv.example/web?id=2&type=webview"));
        Intent intent = new Intent().putExtra("TITLE", "Sports").putExtra("ALL_CHANNELS", channels);
        ChannelListActivity activity = Robolectric.buildActivity(ChannelListActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.list);
        assertEquals("Sports", activity.getTitle());
        // getView with a null convertView builds a fresh row, and that row is a TextView holding
        // the channel's name.
        assertEquals("Sport Web", ((TextView) list.getAdapter().getView(1, null, list)).getText().toString());

        // A click on a row built by getView reaches the handler only because the row has its own
        // click listener; a ListView item-click listener would not fire here.
        list.getAdapter().getView(1, null, list).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebPlayerActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://tv.example/web?id=2&type=webview", web.getStringExtra("url"));

        list.getAdapter().getView(0, null, list).performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        // POSITION is the tapped row's index, and the player gets all 2 channels, so it can step
        // between them.
        assertEquals(0, player.getIntExtra("POSITION", -1));
        assertEquals(2, ((ArrayList) player.getSerializableExtra("ALL_CHANNELS")).size());
    }
}
