/*
 * Base activity that runs the subclass's initView, then starts Unity Ads. When initialization
 * completes and the "addProp" preference equals "show" in any case, it loads a banner into each of
 * the top and bottom containers. On a class named HomeActivity it also loads an interstitial,
 * which the load listener then shows.
 */
package app.ui;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.sp.tv.App;
import com.sp.tv.R;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import app.compat.HostActivity;

/**
 * Base activity
 */
public abstract class AdActivity extends HostActivity implements IUnityAdsInitializationListener {
	public final   BannerListener               bannerListener          = new BannerListener();
	public final   InterstitialLoadListener     interstitialLoadListener= new InterstitialLoadListener(this);
	public final   InterstitialShowListener     interstitialShowListener= new InterstitialShowListener();
	/**
	 * Set to true once banners are requested; nothing shown here sets it back.
	 */
	public			boolean                  bannerEnabled           = false;
	
	// called from onCreate before the ads are initialized
	public abstract void initView();
	
	@Override
	public final void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		initView();
		// initView runs first because onInitializationComplete looks up the topBanner and
		// bottomBanner RelativeLayouts, so the layout set there must contain both.
		UnityAds.initialize(getApplicationContext(), "YOUR_UNITY_GAME_ID", false, this);
	}
	
	@Override
	public void onDestroy() 
	{
		super.onDestroy();
		finish();
	}
	
	@Override
	public final void onInitializationComplete() 
	{
		// A missing preference defaults to an empty string, so no ads are loaded.
		if("show".equalsIgnoreCase(App.preferences.getString("addProp", "")))
		{
			bannerEnabled = true;
			
			final BannerView topBanner = new BannerView(this, "Banner_Android", new UnityBannerSize(320, 50));
			topBanner.setListener(bannerListener);
			topBanner.load();
			((RelativeLayout) findViewById(R.id.topBanner)).addView(topBanner);
			
			final BannerView bottomBanner = new BannerView(this, "Banner_Android", new UnityBannerSize(320, 50));
			bottomBanner.setListener(bannerListener);
			bottomBanner.load();
			((RelativeLayout) findViewById(R.id.bottomBanner)).addView(bottomBanner);
			
			// Only the simple class name is compared, so any class named HomeActivity in any
			// package matches.
			if("HomeActivity".equalsIgnoreCase(getClass().getSimpleName())) {
				UnityAds.load("Interstitial_Android", interstitialLoadListener);
			}
		}
	}
	
	@Override
	public final void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {}
}
