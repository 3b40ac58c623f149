/*
 * Stand-in for the push SDK's web page activity (ie.imobile.extremepush is not served): shows the
 * URL passed as the "url" extra.
 */
package ie.imobile.extremepush.ui;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class WebViewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
        setContentView(webView);
    }
}
