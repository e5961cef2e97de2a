/*
 * WebView client for WebActivity that keeps http and https links inside the WebView and hands any
 * other scheme to the system as an ACTION_VIEW intent. It shows a toast with the description of
 * each load error.
 */
package app.listener;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import rich.hiddencameradetector.app.SplashExit.activities.WebActivity;

public class WebViewUrlClient extends WebViewClient {
    public final WebActivity activity;

    public WebViewUrlClient(WebActivity webActivity) {
        this.activity = webActivity;
    }

    /**
     * The prefix checks are case-sensitive, so a URL starting with "HTTP:" takes the intent path.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        // Returning false lets the WebView load the page itself.
        if (url.startsWith("http:") || url.startsWith("https:")) {
            return false;
        }
        // Otherwise allow the OS to handle it
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // A scheme with no handling app leaves the page as it is.
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
        // Returning true stops the WebView from loading the URL, whether or not an app took the
        // intent.
        return true;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Toast.makeText(activity, description, Toast.LENGTH_SHORT).show();
    }
}
