/*
 * The launcher screen reuses the shared list layout for the menu: the search box is hidden and a
 * MenuPresenter supplies the title and the adapter.
 */
package com.sp.tv.view.activity;

import android.view.View;
import android.widget.ListView;

import com.sp.tv.R;

import app.presenter.MenuPresenter;
import app.ui.AdActivity;

/** Launcher: the menu of the remote config. */
public final class HomeActivity extends AdActivity {
    @Override
    public void initView() {
        setContentView(R.layout.activity_list);
        // GONE rather than INVISIBLE, so the hidden search box takes up no space in the layout.
        findViewById(R.id.search).setVisibility(View.GONE);
        MenuPresenter presenter = new MenuPresenter(this);
        setTitle(presenter.title);
        ((ListView) findViewById(R.id.list)).setAdapter(presenter.adapter);
    }
}
