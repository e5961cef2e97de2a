/*
 * Full-screen WebView that loads AppData.privacyLink, with WebViewUrlClient attached as its
 * client.
 */
package rich.hiddencameradetector.app.SplashExit.activities;

import android.support.v7.app.AppCompatActivity;

import data.AppData;

import app.listener.WebViewUrlClient;

import android.os.Bundle;
import android.webkit.WebView;

import rich.hiddencameradetector.app.R;

/**
 * Shows the privacy page in a WebView.
 */
public class WebActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_web);
        WebView webView = (WebView) findViewById(R.id.webview);
        // The client is set before loadUrl, so it sees the first page load as well.
        webView.setWebViewClient(new WebViewUrlClient(this));
        webView.loadUrl(AppData.privacyLink);
    }
}
