/*
 * Loads the home menu in two steps on two threads: mode 0 runs in the background, fetches the
 * remote config, stores its optional addProp value in preferences and builds the MenuItem2 list
 * into presenter.menuItems, then posts a mode 1 instance to the UI thread. Mode 1 copies that list
 * into the adapter's items and calls dismissProgress.
 */
package app.presenter;

import android.content.SharedPreferences;

import com.sp.tv.App;

import net.Http;

import model.MenuItem2;

import util.StringUtils;

import adapter.ItemListAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MenuLoadTask implements Runnable {
    public final int mode;
    public final MenuPresenter presenter;

    public MenuLoadTask(MenuPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                MenuPresenter menuPresenter = this.presenter;
                try {
                    String config = Http.get("https://iptv-config.example/iptv/tv_phone.json");
                    // An empty response leaves the menu unset and posts no UI update; only the
                    // finally block's dismissProgress runs.
                    if (!StringUtils.isEmpty(config)) {
                        JSONObject json = new JSONObject(config);
                        if (json.has("addProp")) {
                            String addProp = json.getString("addProp");
                            SharedPreferences.Editor edit = App.preferences.edit();
                            edit.putString("addProp", addProp);
                            // commit() writes synchronously on this background thread, so the
                            // value is stored before the menu update is posted.
                            edit.commit();
                        }
                        JSONArray menu = json.getJSONArray("menu");
                        ArrayList menuItems = new ArrayList();
                        for (int i = 0; i < menu.length(); i++) {
                            JSONObject entry = menu.getJSONObject(i);
                            MenuItem2 menuItem = new MenuItem2();
                            // type and url are required: getString throws if either is missing,
                            // which aborts the whole menu, prints the stack trace and leaves
                            // menuItems unset.
                            menuItem.type = entry.getString("type");
                            menuItem.url = entry.getString("url");
                            menuItems.add(menuItem);
                        }
                        // Assigned before posting mode 1, which reads menuPresenter.menuItems on
                        // the UI thread.
                        menuPresenter.menuItems = menuItems;
                        MenuLoadTask menuLoadTask = new MenuLoadTask(menuPresenter, 1);
                        menuPresenter.activity.runOnUiThread(menuLoadTask);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // On success dismissProgress is requested twice, here and again by mode 1.
                    menuPresenter.dismissProgress();
                }
                break;
            default:
                MenuPresenter menuPresenter2 = this.presenter;
                ItemListAdapter itemListAdapter = menuPresenter2.adapter;
                itemListAdapter.items = menuPresenter2.menuItems;
                itemListAdapter.presenter.dismissProgress();
                break;
        }
    }
}
