package app.ui;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.d_2;

import com.sp.tv.view.activity.WebPlayerActivity;

import app.compat.k0_2;

public final class WebPlayerClient extends WebViewClient {
	public final WebPlayerActivity activity;
	
	public WebPlayerClient(WebPlayerActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * Returning false lets the WebView load every URL itself.
	 */
	@Override
	public boolean shouldOverrideUrlLoading(WebView v,
	String url) {
		return false;
	}
	
	@Override
	public void onPageStarted(WebView v,
	String url,
	Bitmap icon) 
	{
		// Callbacks may arrive off the main thread, so UI updates go through runOnUiThread.
		activity.runOnUiThread(new k0_2(activity,17, "Loading.."));
	}
	
	@Override
	public void onReceivedError(WebView v,
	WebResourceRequest request,
	WebResourceError error)
	{
		super.onReceivedError(v, request, error);
		// An error runs the same activity task as onPageFinished, so failure and success end
		// loading the same way.
		activity.runOnUiThread(new d_2(activity, 23));
		return;
	}
	
	@Override
	public void onPageFinished(WebView v,
	String url) {
		activity.runOnUiThread(new d_2(activity, 23));
	}
}
