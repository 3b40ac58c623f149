/*
 * Wires `CardItemVH`'s fields to views under a source view. The constructor looks up each id with
 * `findRequiredView` and casts it to the field's type, then resolves the tick color from the
 * source's context. A missing id or a wrong view type throws, and the quoted field name appears in
 * the message. `unbind` drops the view references and may run only once per instance.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.view_holders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.funds.ColorRes;
import app.funds.ViewIds;

public class CardItemVH_ViewBinding implements Unbinder {
    public CardItemVH target;

    public CardItemVH_ViewBinding(CardItemVH target, View source) {
        this.target = target;

        target.vCardItem = Utils.castView(Utils.findRequiredView(source, ViewIds.inc_carditem, "field 'vCardItem'"), ViewIds.inc_carditem, "field 'vCardItem'", ViewGroup.class);
        target.tvWithdrawalTitle = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_withdrawal_method, "field 'tvWithdrawalTitle'"), ViewIds.tv_withdrawal_method, "field 'tvWithdrawalTitle'", TextView.class);
        target.tvNetDeposit = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_net_deposit, "field 'tvNetDeposit'"), ViewIds.tv_net_deposit, "field 'tvNetDeposit'", TextView.class);
        target.imgNetDeposit = Utils.castView(Utils.findRequiredView(source, ViewIds.img_net_deposit, "field 'imgNetDeposit'"), ViewIds.img_net_deposit, "field 'imgNetDeposit'", ImageView.class);
        target.imgCardMethod = Utils.castView(Utils.findRequiredView(source, ViewIds.img_card_method, "field 'imgCardMethod'"), ViewIds.img_card_method, "field 'imgCardMethod'", ImageView.class);
        target.tvCardName = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_card_name, "field 'tvCardName'"), ViewIds.tv_card_name, "field 'tvCardName'", TextView.class);
        target.tvCardAmount = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_card_amount, "field 'tvCardAmount'"), ViewIds.tv_card_amount, "field 'tvCardAmount'", TextView.class);
        target.imgVerified = Utils.castView(Utils.findRequiredView(source, ViewIds.img_verified, "field 'imgVerified'"), ViewIds.img_verified, "field 'imgVerified'", ImageView.class);

        // The color comes from the source view's context, not from the holder's own `context`
        // field, which may not be set yet when binding runs.
        Context context = source.getContext();
        // `ContextCompat.getColor` stores the resolved ARGB value, not the resource id, so callers
        // can tint with it directly.
        target.clrGreen = ContextCompat.getColor(context, ColorRes.tick_green);
    }

    @Override
    public void unbind() {
        CardItemVH target = this.target;
        // `target` is cleared on the first call just below, so a second `unbind` reaches this
        // throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view references are nulled; `clrGreen` is a primitive and keeps its value.
        target.vCardItem = null;
        target.tvWithdrawalTitle = null;
        target.tvNetDeposit = null;
        target.imgNetDeposit = null;
        target.imgCardMethod = null;
        target.tvCardName = null;
        target.tvCardAmount = null;
        target.imgVerified = null;
    }
}
