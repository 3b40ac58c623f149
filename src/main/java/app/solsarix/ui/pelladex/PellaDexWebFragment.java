/*
 * onCreateView builds a new WebView in code each time. It enables JavaScript, keeps link
 * navigation inside the view with a plain WebViewClient, exposes the bridge, and then loads the
 * URL argument.
 */
package app.solsarix.ui.pelladex;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

/**
 * The bet builder's web page: loads the "web_url_key" argument and gives the page the bridge to
 * the app as "AndroidListener".
 */
public class PellaDexWebFragment extends Fragment {
    public WebView webView;
    public PellaDexJsInterface jsInterface;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // The bridge is added only when jsInterface was set before this runs; setting it later
        // does not reach a view that already exists.
        if (jsInterface != null) {
            webView.addJavascriptInterface(jsInterface, "AndroidListener");
        }
        Bundle args = getArguments();
        // With no arguments or no such key, nothing is loaded and a blank WebView is returned.
        if (args != null && args.getString("web_url_key") != null) {
            webView.loadUrl(args.getString("web_url_key"));
        }
        return webView;
    }
}
