/*
 * Stand-in for the push SDK's inbox screen (ie.imobile.extremepush is not served): shows the inbox
 * HTML last received from the push server (stored under SHARED_INBOX_HTML).
 */
package ie.imobile.extremepush.ui;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class InboxActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        String html = getSharedPreferences("gcmlib_pref", MODE_PRIVATE).getString("SHARED_INBOX_HTML", "");
        webView.loadData(html, "text/html", "UTF-8");
        setContentView(webView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        app.push.PushConnector.inboxOpen = false;
    }
}
