/*
 * Binds WithdrawUnverifiedFragment's description view, error image and toolbar from the inflated
 * layout. It also loads the three text strings for both variants from resources, so either variant
 * can be shown. unbind clears the three view fields and throws if called a second time; the
 * strings stay set on the fragment.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.unverified;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.funds.ViewIds;
import app.funds.StringResources;

public class WithdrawUnverifiedFragment_ViewBinding implements Unbinder {

    public WithdrawUnverifiedFragment target;

    public WithdrawUnverifiedFragment_ViewBinding(WithdrawUnverifiedFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing or the view has
        // another type, so the layout must contain all three views.
        target.tvDesc = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_desc, "field 'tvDesc'"),
                ViewIds.tv_desc, "field 'tvDesc'", TextView.class);

        target.imgWithdrawErr = Utils.castView(Utils.findRequiredView(source, ViewIds.img_withdraw_err, "field 'imgWithdrawErr'"),
                ViewIds.img_withdraw_err, "field 'imgWithdrawErr'", ImageView.class);

        target.tbWithdrawErr = Utils.castView(Utils.findRequiredView(source, ViewIds.tb_withdraw_err, "field 'tbWithdrawErr'"),
                ViewIds.tb_withdraw_err, "field 'tbWithdrawErr'", Toolbar.class);

        // Both variants are loaded whatever the flag is, because the choice between them is made
        // later, in onCreateView.
        Resources res = source.getContext().getResources();

        target.documentsReqTxt1 =
                res.getString(StringResources.documents_required_text_1);
        target.documentsReqTxt2 =
                res.getString(StringResources.documents_required_text_2);
        target.documentsReqTxt3 =
                res.getString(StringResources.documents_required_text_3);
        res.getString(StringResources.identify_required);
        target.identifyReqTxt1 =
                res.getString(StringResources.identify_required_text_1);
        target.identifyReqTxt2 =
                res.getString(StringResources.identify_required_text_2);
        target.identifyReqTxt3 =
                res.getString(StringResources.identify_required_text_3);
    }

    @Override
    public void unbind() {
        // Clearing target first marks the binding as released, so any later unbind call throws.
        WithdrawUnverifiedFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDesc = null;
        target.imgWithdrawErr = null;
        target.tbWithdrawErr = null;
    }
}
