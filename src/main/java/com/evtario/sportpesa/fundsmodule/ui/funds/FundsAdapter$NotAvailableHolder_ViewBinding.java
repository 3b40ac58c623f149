/*
 * Fills a not-available row's holder with its icon, title, description and container views. It
 * also loads the pending-withdraw message from the row's resources into textNoWithdrawPending.
 * There are no click sources, so unbind() only nulls the four view fields and the stored holder.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.funds.StringResources;
import app.funds.ViewIds;

public class FundsAdapter$NotAvailableHolder_ViewBinding implements Unbinder {
    public FundsAdapter.NotAvailableHolder target;

    public FundsAdapter$NotAvailableHolder_ViewBinding(FundsAdapter.NotAvailableHolder target, View source) {
        this.target = target;

        target.imgIcon = Utils.castView(Utils.findRequiredView(source, ViewIds.img_icon, "field 'imgIcon'"), ViewIds.img_icon, "field 'imgIcon'", ImageView.class);
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_err_title, "field 'tvTitle'"), ViewIds.tv_err_title, "field 'tvTitle'", TextView.class);
        target.tvDesc = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_err_desc, "field 'tvDesc'"), ViewIds.tv_err_desc, "field 'tvDesc'", TextView.class);
        target.llNotAvailable = Utils.castView(Utils.findRequiredView(source, ViewIds.ll_not_available, "field 'llNotAvailable'"), ViewIds.ll_not_available, "field 'llNotAvailable'", LinearLayout.class);

        // The string is read once here, using the context of the row's root view; the adapter then
        // writes it into tvTitle on every bind.
        Resources res = source.getContext().getResources();
        target.textNoWithdrawPending = res.getString(StringResources.no_withdraw_pending);
    }

    @Override
    public void unbind() {
        FundsAdapter.NotAvailableHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgIcon = null;
        target.tvTitle = null;
        target.tvDesc = null;
        // textNoWithdrawPending is a plain string rather than a view and is left as it is.
        target.llNotAvailable = null;
    }
}
