/*
 * Opens WebPlayerActivity with a url extra and checks that the WebView loads that URL. It then
 * drives the activity's WebViewClient by hand. The progress dialog must show while a page loads.
 * It must hide again when the page finishes or when a load error arrives.
 */
package com.sp.tv.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.sp.tv.R;
import java.lang.reflect.Proxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebPlayerActivityTest {
    @Test
    public void loadsTheUrlWithALoadingIndicator() {
        String url = "https://tv.example/web?id=2&type=webview";
        WebPlayerActivity activity = Robolectric.buildActivity(WebPlayerActivity.class, new Intent().putExtra("url", url)).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        // Robolectric's shadow hands back the client the activity installed, so its callbacks are
        // called directly and no page is really loaded.
        WebViewClient client = shadowOf(webView).getWebViewClient();
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());

        client.onPageStarted(webView, url, null);
        assertTrue(activity.progressDialog.isShowing());
        client.onPageFinished(webView, url);
        assertFalse(activity.progressDialog.isShowing());

        // Started again so the error below has a showing dialog to hide.
        client.onPageStarted(webView, url, null);
        // WebResourceRequest is an interface, so a dynamic proxy implements it. Every method
        // answers false; for example, isForMainFrame() sees a sub-frame request, and the dialog
        // must hide even then.
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> false);
        // The error argument is null, and the client must still hide the dialog.
        client.onReceivedError(webView, request, null);
        assertFalse(activity.progressDialog.isShowing());
    }
}
