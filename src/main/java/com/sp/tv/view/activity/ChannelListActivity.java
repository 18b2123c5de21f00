/*
 * A screen that lists the channels of one group. It has the same shared layout and wiring as the
 * category screen, but uses a ChannelListPresenter and a TextChangeWatcher with mode 1.
 */
package com.sp.tv.view.activity;

import android.widget.EditText;
import android.widget.ListView;

import com.sp.tv.R;

import app.presenter.ChannelListPresenter;
import app.ui.AdActivity;
import app.ui.TextChangeWatcher;

/** The channels of one group (extras TITLE and ALL_CHANNELS). */
public final class ChannelListActivity extends AdActivity {
    @Override
    public void initView() {
        setContentView(R.layout.activity_list);
        // The presenter supplies the title and the adapter; search edits go through the watcher to
        // this same presenter.
        ChannelListPresenter presenter = new ChannelListPresenter(this);
        setTitle(presenter.title);
        ((EditText) findViewById(R.id.search)).addTextChangedListener(new TextChangeWatcher(presenter, 1));
        ((ListView) findViewById(R.id.list)).setAdapter(presenter.adapter);
    }
}
