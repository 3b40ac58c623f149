/*
 * Binds DepositUnverifiedFragment's description view and three strings from resources, and wires
 * the upload button so that a click asks the host activity to open a menu action under a fixed
 * key. unbind clears the view, detaches the click listener and may run only once.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.unverified;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.evtario.sportpesa.ui.MainActivity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.funds.ViewIds;
import app.funds.StringResources;

public class DepositUnverifiedFragment_ViewBinding implements Unbinder {

    public DepositUnverifiedFragment target;

    public View btnUploadView;

    public DepositUnverifiedFragment_ViewBinding(DepositUnverifiedFragment target, View source) {
        this.target = target;

        target.tvDesc = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_desc, "field 'tvDesc'"),
                ViewIds.tv_desc, "field 'tvDesc'", TextView.class);

        View viewa = Utils.findRequiredView(source, ViewIds.btn_upload, "method 'onUploadClick'");
        btnUploadView = viewa;

        // The click casts the fragment's fundsListener to MainActivity, so it relies on the
        // fragment being attached to that activity.
        viewa.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View viewa) {
                ((MainActivity) target.fundsListener).openMenuAction("pt_ver_id");
            }
        });

        // These are the strings that onCreateView joins and measures to place its spans.
        Resources res = source.getContext().getResources();
        target.sDesc1 = res.getString(StringResources.deposit_unverified_desc1);
        target.sSupportZaEmail = res.getString(StringResources.support_za_email);
        target.sDesc2 = res.getString(StringResources.deposit_unverified_desc2);
    }

    @Override
    public void unbind() {
        // Clearing target first marks the binding as released, so any later unbind call throws.
        DepositUnverifiedFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDesc = null;

        btnUploadView.setOnClickListener(null);
        btnUploadView = null;
    }
}
