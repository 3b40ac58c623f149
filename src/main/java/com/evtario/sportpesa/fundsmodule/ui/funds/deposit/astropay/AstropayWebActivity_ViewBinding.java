/*
 * Finds the required wv_payment WebView in the source view and assigns it to the activity.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.deposit.astropay;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.funds.ViewIds;

public class AstropayWebActivity_ViewBinding implements Unbinder {
    public AstropayWebActivity target;

    public AstropayWebActivity_ViewBinding(AstropayWebActivity target, View source) {
        this.target = target;

        target.wvPayment = Utils.castView(Utils.findRequiredView(source, ViewIds.wv_payment, "field 'wvPayment'"), ViewIds.wv_payment, "field 'wvPayment'", WebView.class);
    }

    @Override
    public void unbind() {
        AstropayWebActivity target = this.target;
        // target is nulled on the first unbind, so calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wvPayment = null;
    }
}
