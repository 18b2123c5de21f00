/*
 * Receives interstitial show events and ignores them all: failure, start, click and completion
 * have empty bodies, so a shown ad changes no app state.
 */
package app.ui;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class InterstitialShowListener implements IUnityAdsShowListener 
{
	@Override
	public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {}

	@Override
	public void onUnityAdsShowStart(String placementId) {}

	@Override
	public void onUnityAdsShowClick(String placementId) {}

	@Override
	public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {}
}
