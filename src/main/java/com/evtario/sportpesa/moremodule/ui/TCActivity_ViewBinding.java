/*
 * Binds the toolbar and the WebView of TCActivity from a root view and releases them. Each id is
 * required and cast, so a missing or wrongly typed view fails here. unbind nulls the target before
 * nulling the fields, so a second call throws.
 */
package com.evtario.sportpesa.moremodule.ui;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.di3.ViewIds;

public class TCActivity_ViewBinding implements Unbinder {
    public TCActivity target;

    public TCActivity_ViewBinding(TCActivity activity, View view) {
        this.target = activity;
        activity.tb = Utils.castView(Utils.findRequiredView(view, ViewIds.tb_term_and_conditions, "field 'tb'"), ViewIds.tb_term_and_conditions, "field 'tb'", Toolbar.class);
        activity.wvTermsAndConditions = Utils.castView(Utils.findRequiredView(view, ViewIds.wv_terms_and_conditions, "field 'wvTermsAndConditions'"), ViewIds.wv_terms_and_conditions, "field 'wvTermsAndConditions'", WebView.class);
    }

    @Override
    public void unbind() {
        TCActivity activity = this.target;
        if (activity != null) {
            this.target = null;
            activity.tb = null;
            activity.wvTermsAndConditions = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
