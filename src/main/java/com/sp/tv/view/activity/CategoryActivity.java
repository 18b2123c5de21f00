/*
 * A screen that lists the groups of a channel list. A CategoryPresenter built from this activity
 * supplies the title and the list adapter, and a TextChangeWatcher with mode 0 feeds the search
 * box's edits to that presenter.
 */
package com.sp.tv.view.activity;

import android.widget.EditText;
import android.widget.ListView;

import com.sp.tv.R;

import app.presenter.CategoryPresenter;
import app.ui.AdActivity;
import app.ui.TextChangeWatcher;

/** The groups of a channel list (extras data and title). */
public final class CategoryActivity extends AdActivity {
    @Override
    public void initView() {
        setContentView(R.layout.activity_list);
        // The adapter is bound right away, even though its items arrive later and show through
        // notifyDataSetChanged.
        CategoryPresenter presenter = new CategoryPresenter(this);
        setTitle(presenter.title);
        ((EditText) findViewById(R.id.search)).addTextChangedListener(new TextChangeWatcher(presenter, 0));
        ((ListView) findViewById(R.id.list)).setAdapter(presenter.adapter);
    }
}
