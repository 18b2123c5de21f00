/*
 * Loads the url intent extra into a WebView whose WebPlayerClient is given this activity. The
 * public progressDialog is where UiTask modes 17 and 23 put and take down the loading progress.
 */
package com.sp.tv.view.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebView;

import com.sp.tv.R;

import app.compat.HostActivity;
import app.ui.WebPlayerClient;

/** Shows the page at the url extra. */
public final class WebPlayerActivity extends HostActivity {
    /**
     * Stays null until a show step runs; UiTask's dismiss accepts null and a dialog that is no
     * longer showing.
     */
    public ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        WebView webView = findViewById(R.id.webView);
        webView.setWebViewClient(new WebPlayerClient(this));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
