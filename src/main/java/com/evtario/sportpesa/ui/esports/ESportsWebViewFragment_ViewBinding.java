/*
 * Attaches the WebView from the inflated layout to ESportsWebViewFragment and detaches it again;
 * unbind clears its target first, so a second call throws.
 */
package com.evtario.sportpesa.ui.esports;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.ke.R;

public class ESportsWebViewFragment_ViewBinding implements Unbinder {
  public ESportsWebViewFragment target;

  public ESportsWebViewFragment_ViewBinding(ESportsWebViewFragment target, View source) {
    this.target = target;

    // Looked up with plain findViewById instead of the findRequiredView used by the other
    // bindings.
    target.webView = Utils.castView(source.findViewById(R.id.webview), R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    ESportsWebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
