/*
 * Opens CategoryActivity on sample files from the config server and reads back the groups its list
 * adapter shows, as text of the form "name count;". The tests cover grouping a JSON list by name
 * and reading an M3U list with its stream URL and logo. They also check that the activity closes
 * on a list without channels and that a search narrows the groups. Finally, a tap on a group must
 * hand that group's channels to ChannelListActivity. Each test waits for the background load
 * through Served.await before reading the adapter.
 */
package com.sp.tv.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import adapter.ItemListAdapter;
import app.presenter.CategoryPresenter;
import com.sp.tv.R;
import com.sp.tv.Served;
import java.util.ArrayList;
import java.util.List;
import model.ChannelItem;
import model.GroupItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {
    CategoryActivity activity;
    ListView list;

    void open(String file) throws Exception {
        Served.start();
        // CategoryActivity takes lower-case extras: data is the list's URL on the sample server
        // and title becomes the screen title.
        Intent intent = new Intent().putExtra("data", "https://iptv-config.example/iptv/" + file).putExtra("title", "Sports");
        activity = Robolectric.buildActivity(CategoryActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.list);
    }

    String groups() throws Exception {
        // Waits until the background load has filled the adapter; every item read below is cast to
        // GroupItem.
        Served.await(() -> list.getAdapter().getCount() > 0);
        StringBuilder rows = new StringBuilder();
        for (Object item : ((ItemListAdapter) list.getAdapter()).items) {
            // For example, two Sports channels and one World News channel produce "Sports 2;World
            // News 1;", in adapter order.
            rows.append(((GroupItem) item).name).append(' ').append(((GroupItem) item).count).append(';');
        }
        return rows.toString();
    }

    @Test
    public void groupsAJsonListByName() throws Exception {
        open("channels.json");
        assertEquals("Sports", activity.getTitle());
        assertEquals("Sports 2;World News 1;", groups());
    }

    @Test
    public void readsAnM3uList() throws Exception {
        open("music.m3u");
        assertEquals("Pop 1;Rock 1;", groups());
        // The adapter's presenter keeps channelsByGroup, a map from group name to that group's
        // channels; raw types make these casts necessary.
        CategoryPresenter presenter = (CategoryPresenter) ((ItemListAdapter) list.getAdapter()).presenter;
        ChannelItem pop = (ChannelItem) ((List) presenter.channelsByGroup.get("Pop")).get(0);
        assertEquals("Pop Hits https://iptv-config.example/live/pop.m3u8 https://iptv-config.example/logo/pop.png",
                pop.name + " " + pop.url + " " + pop.image);
    }

    @Test
    public void closesOnAListWithoutChannels() throws Exception {
        open("tv_phone.json");
        // Passes only once the activity finishes itself while await polls; no groups are read.
        Served.await(activity::isFinishing);
    }

    @Test
    public void searchFiltersTheGroups() throws Exception {
        open("channels.json");
        groups();
        ((EditText) activity.findViewById(R.id.search)).setText("NEWS");
        assertEquals("World News 1;", groups());
    }

    @Test
    public void tapOnAGroupOpensItsChannels() throws Exception {
        open("channels.json");
        groups();
        // Row 0 is Sports, the first group shown. The started intent uses upper-case TITLE and
        // ALL_CHANNELS extras, and the list carries the group's two channels.
        list.getAdapter().getView(0, null, list).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChannelListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Sports", started.getStringExtra("TITLE"));
        assertEquals(2, ((ArrayList) started.getSerializableExtra("ALL_CHANNELS")).size());
    }
}
