/*
 * Hides a banner that fails to load so its space collapses, and printing any exception instead of
 * throwing it; the other banner callbacks do nothing.
 */
package app.ui;

import android.view.View;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

public final class BannerListener implements BannerView.IListener
{
	@Override
	public void onBannerFailedToLoad(BannerView view, BannerErrorInfo info)
	{
		try
		{
			view.setVisibility(View.GONE);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void onBannerClick(BannerView view) {}

	@Override
	public void onBannerLoaded(BannerView view) {}

	@Override
	public void onBannerLeftApplication(BannerView view) {}
}
