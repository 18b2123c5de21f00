// Stand-in for the Unity Ads SDK's banner (an ad service, not rebuilt): a solid block with the word Ad.
package com.unity3d.services.banners;

import android.app.Activity;
import android.view.Gravity;
import android.widget.TextView;

public final class BannerView extends TextView {
    public interface IListener {
        void onBannerLoaded(BannerView view);

        void onBannerClick(BannerView view);

        void onBannerFailedToLoad(BannerView view, BannerErrorInfo info);

        void onBannerLeftApplication(BannerView view);
    }

    IListener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(0xFF000000);
        setBackgroundColor(0xFFFFC107);
        setMinimumHeight((int) (size.height * getResources().getDisplayMetrics().density));
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void load() {
        // Reports loaded at once, where the SDK fetches an ad asynchronously.
        listener.onBannerLoaded(this);
    }
}
