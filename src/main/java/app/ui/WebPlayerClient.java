/*
 * Lets the WebView load links itself and reports page progress to the activity on its UI thread. A
 * page start posts a UiTask with 17 and a loading message; a finished page or an error posts one
 * with 23.
 */
package app.ui;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.compat.UiTask;

import com.sp.tv.view.activity.WebPlayerActivity;


public final class WebPlayerClient extends WebViewClient {
	public final WebPlayerActivity activity;
	
	public WebPlayerClient(WebPlayerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean shouldOverrideUrlLoading(WebView v,
	String url) {
		// Returning false leaves the WebView to load the URL itself.
		return false;
	}
	
	@Override
	public void onPageStarted(WebView v,
	String url,
	Bitmap icon) 
	{
		activity.runOnUiThread(new UiTask(activity,17, "Loading.."));
	}
	
	@Override
	public void onReceivedError(WebView v,
	WebResourceRequest request,
	WebResourceError error)
	{
		super.onReceivedError(v, request, error);
		activity.runOnUiThread(new UiTask(activity, 23));
	}
	
	@Override
	public void onPageFinished(WebView v,
	String url) {
		activity.runOnUiThread(new UiTask(activity, 23));
	}
}
