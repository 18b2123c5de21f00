/*
 * Background loader for CategoryPresenter: mode 0 fetches a JSON document and builds ChannelItems
 * from its customChannels array, and any other mode reads an HTTPS stream through
 * StreamUtils.readChannels. Both paths hand the list to presenter.groupChannels, close the screen
 * through FinishTask when an exception occurs, and call dismissProgress whether or not loading
 * succeeded.
 */
package app.presenter;

import app.compat.UiTask;

import net.Http;

import model.ChannelItem;

import parser.StreamUtils;

import util.StringUtils;

import java.net.URL;
import java.util.ArrayList;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ChannelLoadTask implements Runnable {
    public final CategoryPresenter presenter;
    public final String url;
    public final int mode; //0: LoadJson 1:Load Stream

    public ChannelLoadTask(CategoryPresenter presenter, String url, int mode) {
        this.mode = mode;
        this.presenter = presenter;
        this.url = url;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                CategoryPresenter presenter = this.presenter;
                try {
                    // Any network or parse failure, including a missing customChannels array,
                    // jumps to the catch and finishes the activity; groupChannels runs inside the
                    // same try, so its failures do too.
                    JSONArray jsonArray = new JSONObject(Http.get(url)).getJSONArray("customChannels");
                    ArrayList list = new ArrayList();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject entry = jsonArray.getJSONObject(i);
                        ChannelItem channelItem = new ChannelItem();
                        // Entries without a non-empty channelUrl are skipped; other fields that
                        // are missing or empty become "", e.g.
                        // {"channelUrl":"u","channelName":"A"} yields name "A" with group, image
                        // and licenseKey all "".
                        if (entry.has("channelUrl") && !StringUtils.isEmpty(entry.getString("channelUrl"))) {
                            String channelUrl = entry.getString("channelUrl");
                            String group = (entry.has("channelGroup") && !StringUtils.isEmpty(entry.getString("channelGroup"))) ? entry.getString("channelGroup") : "";
                            String image = (entry.has("channelImg") && !StringUtils.isEmpty(entry.getString("channelImg"))) ? entry.getString("channelImg") : "";
                            String name = (entry.has("channelName") && !StringUtils.isEmpty(entry.getString("channelName"))) ? entry.getString("channelName") : "";
                            String licenseKey = (!entry.has("licenseKey") || StringUtils.isEmpty(entry.getString("licenseKey"))) ? "" : entry.getString("licenseKey");
                            if (entry.has("licenseType") && !StringUtils.isEmpty(entry.getString("licenseType"))) {
                                entry.getString("licenseType");
                            }
                            channelItem.group = group;
                            channelItem.image = image;
                            channelItem.name = name;
                            channelItem.url = channelUrl;
                            channelItem.licenseKey = licenseKey;
                            list.add(channelItem);
                        }
                    }
                    presenter.groupChannels(list);
                } catch (Exception e) {
                    // Mode 3 lands in FinishTask's default case.
                    presenter.activity.runOnUiThread(new FinishTask(presenter, 3));
                } finally {
                    presenter.dismissProgress();
                }
                break;
            default:
                CategoryPresenter presenter2 = this.presenter;
                // This branch posts its own "Loading..." UiTask because CategoryPresenter's stream
                // branch does not.
                UiTask uiTask = new UiTask(presenter2, 18, "Loading...");
                presenter2.activity.runOnUiThread(uiTask);
                HttpsURLConnection httpsURLConnection = null;
                try {
                    try {
                        // The cast needs an HTTPS URL; any other connection type throws
                        // ClassCastException and takes the catch below.
                        httpsURLConnection = (HttpsURLConnection) new URL(url).openConnection();
                        presenter2.groupChannels(StreamUtils.readChannels(httpsURLConnection.getInputStream()));
                        httpsURLConnection.disconnect();
                    } catch (Exception e2) {
                        presenter2.activity.runOnUiThread(new FinishTask(presenter2, 2));
                        if (httpsURLConnection != null) {
                            httpsURLConnection.disconnect();
                        }
                    }
                    presenter2.dismissProgress();
                    break;
                } catch (Throwable th) {
                    if (httpsURLConnection != null) {
                        httpsURLConnection.disconnect();
                    }
                    presenter2.dismissProgress();
                    throw th;
                }
        }
    }
}
