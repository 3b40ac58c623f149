/*
 * Binds LNWebViewFragment's two views by id from the given root view and clears them again on
 * unbind. The swipe layout is found with a plain findViewById, so it may stay null, while the
 * WebView is required and binding fails without it. Calling unbind a second time throws
 * IllegalStateException.
 */
package com.evtario.sportpesa.ui.lucky_numbers;

import android.view.View;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.evtario.sportpesa.ke.R;

import butterknife.internal.Utils;

public class LNWebViewFragment_ViewBinding implements Unbinder {
  public LNWebViewFragment target;

  public LNWebViewFragment_ViewBinding(LNWebViewFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.castView(source.findViewById(R.id.swipe_refresh_layout), R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.webView = Utils.castView(Utils.findRequiredView(source, R.id.webview, "field 'webView'"), R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    LNWebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.webView = null;
  }
}
