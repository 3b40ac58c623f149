/*
 * Fills the card section of the withdraw page for one withdrawal method. The constructor binds the
 * annotated views and color against the given page layout; `bind` then needs those views to be
 * set. `bind` shows the card block, picks an icon from the method key, writes the title, name and
 * amount, and sets the verified badge from the method's `verify`/`verified` values. Each `bind`
 * call also builds a new `WithdrawTooltip` and gives it, this holder and the method to a click
 * listener on the badge.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.view_holders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod;

import app.registration.util.DrawableUtils;
import app.funds.ColorRes;
import app.funds.StringResources;
import app.funds.ViewIds;
import app.withdraw.WithdrawTooltip;
import app.funds.withdraw.pending.VerifiedImageClickListener;
import app.util.view.ViewUtils;

public class CardItemVH {

    public Context context;
    public FrameLayout rootView;

    @BindColor(ColorRes.tick_green)
    public int clrGreen;

    @BindView(ViewIds.inc_carditem)
    public ViewGroup vCardItem;

    @BindView(ViewIds.tv_withdrawal_method)
    public TextView tvWithdrawalTitle;

    @BindView(ViewIds.tv_net_deposit)
    public TextView tvNetDeposit;

    @BindView(ViewIds.img_net_deposit)
    public ImageView imgNetDeposit;

    @BindView(ViewIds.img_card_method)
    public ImageView imgCardMethod;

    @BindView(ViewIds.tv_card_name)
    public TextView tvCardName;

    @BindView(ViewIds.tv_card_amount)
    public TextView tvCardAmount;

    @BindView(ViewIds.img_verified)
    public ImageView imgVerified;

    public CardItemVH(Context context, FrameLayout withdrawPageLay) {
        // Binding runs against `withdrawPageLay`, so every `@BindView` id must exist inside that
        // layout or the required-view lookup throws.
        ButterKnife.bind(this, withdrawPageLay);
        this.context =context;
        this.rootView = withdrawPageLay;
    }

    /**
     * `key` must be non-null because `toLowerCase` is called on it; for example, "Visa Card" looks
     * up the drawable "ic_card_visa_card".
     */
    public void bind(WithdrawMethod withdrawMethod, String key, String name, double amount, String currency){
        vCardItem.setVisibility(View.VISIBLE);

        tvWithdrawalTitle.setText(context.getString(StringResources.withdrawal_method));
        tvNetDeposit.setVisibility(View.VISIBLE);
        imgNetDeposit.setVisibility(View.VISIBLE);

        // Fall back to the default card icon when no drawable matches the method key
        int topCardDrawable = context.getResources().getIdentifier(
                "ic_card_" + key.toLowerCase().replace(" ", "_"),
                "drawable", context.getPackageName());
        // `getIdentifier` returns 0 when no drawable has that name, which is why 0 triggers the
        // default-icon lookup.
        if (topCardDrawable == 0)
            topCardDrawable = context.getResources().getIdentifier(
                    "ic_card_default", "drawable", context.getPackageName());
        imgCardMethod.setImageResource(topCardDrawable);
        tvCardName.setText(name);
        // The number is formatted by `ViewUtils.formatMoney`, then the currency is appended after
        // a single space.
        tvCardAmount.setText(ViewUtils.formatMoney(amount) + " " + currency);

        // There are three cases. If verify > 0 and verified > 1 (for example verify=1,
        // verified=2), the badge is shown tinted green. If verify > 0 and verified ≤ 1, it is
        // shown with its current drawable. Otherwise it is `INVISIBLE`, so it still keeps its
        // layout space.
        if(withdrawMethod.getVerify() > 0 && withdrawMethod.getVerified() > 1L) {
            imgVerified.setVisibility(View.VISIBLE);
            imgVerified.setImageDrawable(DrawableUtils.tint(imgVerified.getDrawable(), clrGreen));
        }else if(withdrawMethod.getVerify() > 0 && withdrawMethod.getVerified() <= 1L){
            imgVerified.setVisibility(View.VISIBLE);
        }else {
            imgVerified.setVisibility(View.INVISIBLE);
        }

        // A fresh tooltip is created on every `bind`, attached to `rootView`, and handed to the
        // badge's listener.
        WithdrawTooltip withdrawTooltip = new WithdrawTooltip();
        withdrawTooltip.setup(context, rootView);
        imgVerified.setOnClickListener(new VerifiedImageClickListener(
                this, withdrawTooltip, withdrawMethod));
    }
}
