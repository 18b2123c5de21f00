/*
 * Shows the interstitial as soon as it loads, on the activity given at construction and through
 * that activity's show listener; a failed load is ignored.
 */
package app.ui;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

public final class InterstitialLoadListener implements IUnityAdsLoadListener
{
	public final AdActivity adActivity;
	
	public InterstitialLoadListener(AdActivity activity)
	{
		adActivity = activity;
	}
	
	@Override
	public void onUnityAdsAdLoaded(String placementId)
	{
		// The placement id is fixed here rather than taken from placementId.
		UnityAds.show(adActivity,
		"Interstitial_Android",
		new UnityAdsShowOptions(),
		adActivity.interstitialShowListener);
	}

	@Override
	public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {}
}
