package com.dramebex.vpn.proxy.classes;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the URL given in the "website" extra; links open inside the same WebView.
 */
public class VPNWebview extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        WebView webView = new WebView (this);
        webView.setWebViewClient (new WebViewClient ());
        setContentView (webView);
        webView.loadUrl (getIntent ().getStringExtra ("website"));
    }

}
