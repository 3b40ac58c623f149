/*
 * Binds HeaderViewHolder's fields for one inflated header row. The constructor looks up each
 * TextView by id in the given view and casts it, then loads the four state-chip backgrounds and
 * the label strings from that view's context. unbind() later drops the view references and the
 * link to the holder, so it may run only once per binding.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.ke.R;

public class DraveNorDetailsLNAdapter$HeaderViewHolder_ViewBinding implements Unbinder {

    /**
     * The holder being filled. unbind() sets it to null, and that null is how a second unbind() is
     * detected.
     */
    public DraveNorDetailsLNAdapter.HeaderViewHolder target;

    /**
     * view must be the inflated header layout, since every field below depends on an id in it. All
     * lookups happen here, once, instead of on each bind.
     */
    public DraveNorDetailsLNAdapter$HeaderViewHolder_ViewBinding(DraveNorDetailsLNAdapter.HeaderViewHolder target, View view) {
        this.target = target;
        // findRequiredView throws an exception naming the field if the id is absent from view.
        // castView fails the same way if the view found is not a TextView, so a layout change
        // surfaces here, when the holder is built.
        target.tvName = Utils.castView(Utils.findRequiredView(view, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPicksTitle = Utils.castView(Utils.findRequiredView(view, R.id.tv_picks_title, "field 'tvPicksTitle'"), R.id.tv_picks_title, "field 'tvPicksTitle'", TextView.class);
        target.tvDate = Utils.castView(Utils.findRequiredView(view, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvBetID = Utils.castView(Utils.findRequiredView(view, R.id.tv_bet_id, "field 'tvBetID'"), R.id.tv_bet_id, "field 'tvBetID'", TextView.class);
        target.tvAmountLabel = Utils.castView(Utils.findRequiredView(view, R.id.tv_amount_label, "field 'tvAmountLabel'"), R.id.tv_amount_label, "field 'tvAmountLabel'", TextView.class);
        target.tvAmount = Utils.castView(Utils.findRequiredView(view, R.id.tv_amount, "field 'tvAmount'"), R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvState = Utils.castView(Utils.findRequiredView(view, R.id.tv_state, "field 'tvState'"), R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvTax = Utils.castView(Utils.findRequiredView(view, R.id.tv_tax, "field 'tvTax'"), R.id.tv_tax, "field 'tvTax'", TextView.class);
        target.tvTaxLabel = Utils.castView(Utils.findRequiredView(view, R.id.tv_tax_label, "field 'tvTaxLabel'"), R.id.tv_tax_label, "field 'tvTaxLabel'", TextView.class);
        target.tvWinAfterTax = Utils.castView(Utils.findRequiredView(view, R.id.tv_win_after_tax, "field 'tvWinAfterTax'"), R.id.tv_win_after_tax, "field 'tvWinAfterTax'", TextView.class);
        target.tvWinAfterTaxLabel = Utils.castView(Utils.findRequiredView(view, R.id.tv_win_after_tax_label, "field 'tvWinAfterTaxLabel'"), R.id.tv_win_after_tax_label, "field 'tvWinAfterTaxLabel'", TextView.class);
        target.tvExciseTaxLabel = Utils.castView(Utils.findRequiredView(view, R.id.tv_excise_tax_label, "field 'tvExciseTaxLabel'"), R.id.tv_excise_tax_label, "field 'tvExciseTaxLabel'", TextView.class);
        target.tvExciseTax = Utils.castView(Utils.findRequiredView(view, R.id.tv_excise_tax, "field 'tvExciseTax'"), R.id.tv_excise_tax, "field 'tvExciseTax'", TextView.class);
        target.tvStakeLabel = Utils.castView(Utils.findRequiredView(view, R.id.tv_stake_label, "field 'tvStakeLabel'"), R.id.tv_stake_label, "field 'tvStakeLabel'", TextView.class);
        target.tvStake = Utils.castView(Utils.findRequiredView(view, R.id.tv_stake, "field 'tvStake'"), R.id.tv_stake, "field 'tvStake'", TextView.class);
        target.tvWinLabel = Utils.castView(Utils.findRequiredView(view, R.id.tv_win_label, "field 'tvWinLabel'"), R.id.tv_win_label, "field 'tvWinLabel'", TextView.class);
        target.tvWin = Utils.castView(Utils.findRequiredView(view, R.id.tv_win, "field 'tvWin'"), R.id.tv_win, "field 'tvWin'", TextView.class);
        // Drawables and strings are read through the row view's own context, so they follow that
        // context's theme and configuration.
        Context context = view.getContext();
        Resources res = context.getResources();
        // bindHistory later picks one of these four backgrounds for the status chip: active, won,
        // refunded or lost.
        target.activeBG = ContextCompat.getDrawable(context, R.drawable.bg_bh_state_active);
        target.wonBG = ContextCompat.getDrawable(context, R.drawable.bg_bh_state_won);
        target.refundedBG = ContextCompat.getDrawable(context, R.drawable.bg_bh_state_refunded);
        target.lostBG = ContextCompat.getDrawable(context, R.drawable.bg_bh_state_lost);
        // Label texts read by bindHistory. winningsText and refundedTxt get a colon appended
        // there.
        target.winningsText = res.getString(R.string.winnings);
        target.winAfterTaxTxt = res.getString(R.string.winning_after_tax_lbl);
        res.getString(R.string.possible_winnings);
        res.getString(R.string.withholding_tax_deduction_label);
        target.refundedTxt = res.getString(R.string.label_refunded);
    }

    @Override
    public void unbind() {
        DraveNorDetailsLNAdapter.HeaderViewHolder target = this.target;
        // Clearing this.target before touching the fields makes any later unbind() throw instead
        // of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view references are nulled here. The drawables and strings loaded in the
        // constructor stay on the holder.
        target.tvName = null;
        target.tvPicksTitle = null;
        target.tvDate = null;
        target.tvBetID = null;
        target.tvAmountLabel = null;
        target.tvAmount = null;
        target.tvState = null;
        target.tvTax = null;
        target.tvTaxLabel = null;
        target.tvWinAfterTax = null;
        target.tvWinAfterTaxLabel = null;
        target.tvExciseTaxLabel = null;
        target.tvExciseTax = null;
        target.tvStakeLabel = null;
        target.tvStake = null;
        target.tvWinLabel = null;
        target.tvWin = null;
    }
}
