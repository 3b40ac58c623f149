/*
 * Binds GameActivity's webView from the given root view and clears it again on unbind;
 * findRequiredView fails if the layout lacks the view, and a second unbind throws
 * IllegalStateException.
 */
package com.evtario.sportpesa.gamesmodule.ui;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.casino.ViewIds;

public class GameActivity_ViewBinding implements Unbinder {
  public GameActivity target;

  public GameActivity_ViewBinding(GameActivity target, View source) {
    this.target = target;

    target.webView = Utils.castView(Utils.findRequiredView(source, ViewIds.webview, "field 'webView'"),
        ViewIds.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    GameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
