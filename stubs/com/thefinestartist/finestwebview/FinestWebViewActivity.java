/*
 * Stand-in for the FinestWebView library's viewer: shows the title and loads the url in a WebView.
 */
package com.thefinestartist.finestwebview;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class FinestWebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        // A bare WebView here, unlike the library's viewer with its toolbar and progress bar.
        WebView webView = new WebView(this);
        // Links and redirects stay in the viewer.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
