/*
 * Checks how the addProp preference drives ads. Both "SHOW" and "show" put banners in the top and
 * bottom containers of ChannelListActivity and HomeActivity. HomeActivity also raises an alert
 * whose message is "Ad". With no value or with "hide", both containers stay empty. A banner whose
 * listener reports a failed load is set to GONE.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import com.sp.tv.App;
import com.sp.tv.R;
import com.sp.tv.Served;
import com.sp.tv.view.activity.ChannelListActivity;
import com.sp.tv.view.activity.HomeActivity;
import com.unity3d.services.banners.BannerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {
    /**
     * Sums the child counts of both banner containers; the tests expect 2 when ads are on and 0
     * when they are off.
     */
    static int banners(Activity activity) {
        return ((RelativeLayout) activity.findViewById(R.id.topBanner)).getChildCount()
                + ((RelativeLayout) activity.findViewById(R.id.bottomBanner)).getChildCount();
    }

    static ChannelListActivity channelList() {
        // setup() takes the activity through create, start and resume, so any banners are attached
        // by the time it returns.
        return Robolectric.buildActivity(ChannelListActivity.class, new Intent()).setup().get();
    }

    @Test
    public void showAddPropShowsBannersAndTheHomeInterstitial() throws Exception {
        Served.start();
        App.preferences.edit().putString("addProp", "SHOW").commit();
        ChannelListActivity list = channelList();
        assertEquals(2, banners(list));
        // ChannelListActivity raises no alert, so the "Ad" alert checked below can only come from
        // HomeActivity.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        assertEquals(2, banners(home));
        assertEquals("Ad", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void noAdsWithoutShowAndFailedBannersHide() {
        // With addProp unset no banner is added, and "hide" gives the same result.
        assertEquals(0, banners(channelList()));
        App.preferences.edit().putString("addProp", "hide").commit();
        assertEquals(0, banners(channelList()));

        App.preferences.edit().putString("addProp", "show").commit();
        ChannelListActivity list = channelList();
        // The first child of the top container is taken to be the BannerView the activity added
        // for the "show" value.
        BannerView banner = (BannerView) ((RelativeLayout) list.findViewById(R.id.topBanner)).getChildAt(0);
        // Calls the activity's own listener directly with null error info, the call the ad SDK
        // makes when a banner cannot load; the banner must then hide.
        list.bannerListener.onBannerFailedToLoad(banner, null);
        assertEquals(View.GONE, banner.getVisibility());
    }
}
