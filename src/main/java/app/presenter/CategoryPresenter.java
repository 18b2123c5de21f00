/*
 * Drives the category screen: setup reads a source URL from the launching intent and hands it to a
 * ChannelLoadTask on a background thread, picking the stream or JSON path by whether the URL
 * contains .m3u or .json. The loader passes the parsed channels to groupChannels, which buckets
 * them by group into channelsByGroup, builds the sorted categories list and calls applyFilter to
 * post the visible list to the UI. A click on a category opens the channel list screen with that
 * group's channels.
 */
package app.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

import app.compat.HostActivity;
import app.compat.UiTask;

import com.sp.tv.R;
import com.sp.tv.view.activity.ChannelListActivity;

import model.ChannelItem;
import model.GroupItem;

import util.StringUtils;

import adapter.ItemListAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public final class CategoryPresenter extends BasePresenter {

    public ItemListAdapter adapter;

    public HashMap channelsByGroup;

    public ArrayList categories;

    public String searchQuery = "";

    public CategoryPresenter(HostActivity activity) {
        super(activity);
    }


    @Override
    public final void setup() {
        loaded = true;
        // Set here: initializers would run after setup and could wipe a load that finished first.
        channelsByGroup = new HashMap();
        categories = new ArrayList();
        adapter = new ItemListAdapter(this, R.layout.item_category);
        Activity activity = this.activity;
        Intent intent = activity.getIntent();
        if (intent.hasExtra("data")) {
            String dataUrl = intent.getStringExtra("data");
            title = intent.getStringExtra("title");
            // The .m3u check comes first, so a URL containing both extensions takes the stream
            // path; a URL with neither starts no load and leaves both lists empty.
            if (dataUrl.contains(".m3u")) {
                try {
                    // Mode 1 is the stream path; ChannelLoadTask posts its own "Loading..." UiTask
                    // for it, unlike the JSON branch below.
                    AsyncTask.execute(new ChannelLoadTask(this, dataUrl, 1));
                } catch (Exception e) {
                    // If scheduling the task throws, the screen is closed instead of staying
                    // empty.
                    activity.runOnUiThread(new FinishTask(this, 1));
                }
            } else if (dataUrl.contains(".json")) {
                activity.runOnUiThread(new UiTask(this, 18, "Loading..."));
                try {
                    AsyncTask.execute(new ChannelLoadTask(this, dataUrl, 0));
                } catch (Exception e) {
                    activity.runOnUiThread(new FinishTask(this, 0));
                }
            }
        }
    }

    @Override
    public final void onItemClick(int position, View v, Serializable item) {
        if (v.getId() == R.id.item) {
            GroupItem groupItem = (GroupItem) item;
            Context context = this.activity;
            try {
                // Looks up the group by the clicked item's name; the list travels to
                // ChannelListActivity as a Serializable extra under ALL_CHANNELS, which
                // ChannelListPresenter reads back.
                ArrayList channelItems = (ArrayList) this.channelsByGroup.get(groupItem.name);
                context.startActivity(new Intent(context, ChannelListActivity.class).putExtra("TITLE", groupItem.name).putExtra("ALL_CHANNELS", channelItems));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void applyFilter() {
        ArrayList shown = this.categories;
        // An empty query shows every category; otherwise matching is a case-insensitive substring
        // test, e.g. "new" keeps "News" and "Renew" but drops "Sports", and Locale.ROOT keeps the
        // lowercasing independent of the device language.
        if (!StringUtils.isEmpty(this.searchQuery)) {
            ArrayList matches = new ArrayList();
            Iterator it = shown.iterator();
            while (it.hasNext()) {
                GroupItem groupItem = (GroupItem) it.next();
                String name = groupItem.name;
                Locale locale = Locale.ROOT;
                if (name.toLowerCase(locale).contains(this.searchQuery.toLowerCase(locale))) {
                    matches.add(groupItem);
                }
            }
            shown = matches;
        }
        // Posted to the UI thread because callers such as groupChannels run on the loader's
        // background thread.
        UiTask uiTask = new UiTask(this, 19, shown);
        this.activity.runOnUiThread(uiTask);
    }

    public final void groupChannels(ArrayList channelItems) {
        HashMap groups = new HashMap();
        Iterator it = channelItems.iterator();
        while (it.hasNext()) {
            ChannelItem channelItem = (ChannelItem) it.next();
            String group = channelItem.group;
            // Channels with the same group string share one list, e.g. two "Sports" entries and
            // one "News" give {Sports=[a,b], News=[c]}; the put repeats even when the list already
            // exists.
            ArrayList channels = (ArrayList) groups.get(group);
            if (channels == null) {
                channels = new ArrayList();
            }
            channels.add(channelItem);
            groups.put(group, channels);
        }
        this.channelsByGroup = groups;
        Set<String> keySet = groups.keySet();
        ArrayList groupItems = new ArrayList();
        Iterator it2 = keySet.iterator();
        while (it2.hasNext()) {
            String name = (String) it2.next();
            groupItems.add(new GroupItem(name, ((ArrayList) this.channelsByGroup.get(name)).size()));
        }
        // HashMap key order is unspecified, so items are sorted by name in String's natural,
        // case-sensitive order (uppercase before lowercase); the example above gives News(1),
        // Sports(2).
        Collections.sort(groupItems, Comparator.comparing(new GroupKeyFunction()));
        this.categories = groupItems;
        applyFilter();
    }
}
