/*
 * Binds the toolbar and the payments image of TrustFragment from a root view, both as required
 * ids, and clears them in unbind. The toolbar uses the same id as the support screen's toolbar.
 * unbind nulls the target first, so a second call throws IllegalStateException.
 */
package com.evtario.sportpesa.moremodule.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.di3.ViewIds;

public class TrustFragment_ViewBinding implements Unbinder {
    public TrustFragment target;

    public TrustFragment_ViewBinding(TrustFragment trustFragment, View view) {
        this.target = trustFragment;
        trustFragment.toolbar = Utils.castView(Utils.findRequiredView(view, ViewIds.tb_support, "field 'toolbar'"), ViewIds.tb_support, "field 'toolbar'", Toolbar.class);
        trustFragment.imgPayments = Utils.castView(Utils.findRequiredView(view, ViewIds.img_payments, "field 'imgPayments'"), ViewIds.img_payments, "field 'imgPayments'", ImageView.class);
    }

    @Override
    public void unbind() {
        TrustFragment trustFragment = this.target;
        if (trustFragment != null) {
            this.target = null;
            trustFragment.toolbar = null;
            trustFragment.imgPayments = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
