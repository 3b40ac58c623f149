/*
 * Binds VelrimexWebViewFragment's web view and swipe refresh layout from the inflated view. The
 * web view is required, the refresh layout is optional, and unbind clears both and rejects a
 * second call.
 */
package com.evtario.sportpesa.ui.velrimex;

import android.view.View;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.evtario.sportpesa.ke.R;

import butterknife.internal.Utils;

public class VelrimexWebViewFragment_ViewBinding implements Unbinder {

  public VelrimexWebViewFragment target;

  public VelrimexWebViewFragment_ViewBinding(VelrimexWebViewFragment target, View source) {
    this.target = target;

    // The refresh layout is optional in the layout, so it is looked up without requiring it
    target.swipeRefreshLayout = Utils.castView(
        source.findViewById(R.id.swipe_refresh_layout),
        R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The web view is required, so a layout without R.id.webview throws here with the field label.
    target.webView = Utils.castView(
        Utils.findRequiredView(source, R.id.webview, "field 'webView'"),
        R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    VelrimexWebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.swipeRefreshLayout = null;
    target.webView = null;
  }
}
