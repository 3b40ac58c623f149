/*
 * Binds the fragment's WebView from the inflated layout and releases it on unbind. unbind can run
 * only once, because a second call finds target null and throws IllegalStateException.
 */
package com.evtario.sportpesa.gamesmodule.ui;

import android.view.View;
import android.webkit.WebView;

import app.sports.core.games.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class CasinoFragment_ViewBinding implements Unbinder {
    public CasinoFragment target;

    public CasinoFragment_ViewBinding(CasinoFragment target, View source) {
        this.target = target;

        int webview = R.id.webview;
        // findRequiredView throws when the id is missing, and castView throws when the view is not
        // a WebView.
        target.webView = Utils.castView(Utils.findRequiredView(source, webview, "field 'webView'"), webview, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        CasinoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
