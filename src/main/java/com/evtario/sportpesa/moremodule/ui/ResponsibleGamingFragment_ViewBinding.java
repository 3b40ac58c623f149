/*
 * Binds the toolbar and web view of the responsible-gaming layout onto ResponsibleGamingFragment's
 * fields and clears them again on unbind.
 */
package com.evtario.sportpesa.moremodule.ui;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.di3.ViewIds;

public class ResponsibleGamingFragment_ViewBinding implements Unbinder {
    public ResponsibleGamingFragment target;

    public ResponsibleGamingFragment_ViewBinding(ResponsibleGamingFragment target, View source) {
        this.target = target;
        // Throws IllegalStateException naming 'toolbar' when the id is absent, and castView throws
        // when the view is not a Toolbar.
        View view = Utils.findRequiredView(source, ViewIds.tb_responsible_gaming, "field 'toolbar'");
        target.toolbar = Utils.castView(view, ViewIds.tb_responsible_gaming, "field 'toolbar'", Toolbar.class);
        View view2 = Utils.findRequiredView(source, ViewIds.wv_responsible_gaming, "field 'wvResponsibleGaming'");
        target.wvResponsibleGaming = Utils.castView(view2, ViewIds.wv_responsible_gaming, "field 'wvResponsibleGaming'", WebView.class);
    }

    @Override
    public void unbind() {
        ResponsibleGamingFragment target = this.target;
        // A second unbind finds target null and throws. No listeners were set here, so clearing
        // the two fields is the whole teardown.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.toolbar = null;
        target.wvResponsibleGaming = null;
    }
}
