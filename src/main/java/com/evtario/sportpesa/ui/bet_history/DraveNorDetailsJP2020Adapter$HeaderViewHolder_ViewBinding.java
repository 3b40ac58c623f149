/*
 * Fills HeaderViewHolder's text views, state backgrounds and label strings from the inflated
 * header layout. The HeaderViewHolder constructor calls ButterKnife.bind, which finds this class
 * by name and runs its constructor. View lookups come first, and resources are resolved afterwards
 * through the context of source. unbind nulls only the view fields, leaves the drawables and
 * strings in place, and throws when called a second time.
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

public class DraveNorDetailsJP2020Adapter$HeaderViewHolder_ViewBinding
        implements Unbinder {
    /**
     * Set to null by unbind; that null is what marks the bindings as cleared.
     */
    public DraveNorDetailsJP2020Adapter.HeaderViewHolder target;

    /**
     * Each lookup throws if its id is absent from adapter_bet_history_detail_header or has a
     * different class, so every id listed here must be present in that layout.
     */
    public DraveNorDetailsJP2020Adapter$HeaderViewHolder_ViewBinding(
            DraveNorDetailsJP2020Adapter.HeaderViewHolder target, View source) {
        this.target = target;

        // bindHistory shows the combinations text and always hides the picks title.
        target.tvCombinations = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_combinations, "field 'tvCombinations'"),
                R.id.tv_combinations, "field 'tvCombinations'", TextView.class);
        target.tvPicksTitle = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_picks_title, "field 'tvPicksTitle'"),
                R.id.tv_picks_title, "field 'tvPicksTitle'", TextView.class);

        // Id, date, bet id, amount, winnings, state badge and tax views, which bindHistory fills
        // or hides depending on the bet.
        target.tvJpId = Utils.castView(Utils.findRequiredView(source, R.id.tv_jp_id, "field 'tvJpId'"),
                R.id.tv_jp_id, "field 'tvJpId'", TextView.class);
        target.tvDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate'"),
                R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvBetID = Utils.castView(Utils.findRequiredView(source, R.id.tv_bet_id, "field 'tvBetID'"),
                R.id.tv_bet_id, "field 'tvBetID'", TextView.class);
        target.tvAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'"),
                R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvWinnings = Utils.castView(Utils.findRequiredView(source, R.id.tv_winnings, "field 'tvWinnings'"),
                R.id.tv_winnings, "field 'tvWinnings'", TextView.class);
        target.tvWinningsLabel = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_winnings_label, "field 'tvWinningsLabel'"),
                R.id.tv_winnings_label, "field 'tvWinningsLabel'", TextView.class);
        target.tvState = Utils.castView(Utils.findRequiredView(source, R.id.tv_state, "field 'tvState'"),
                R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvTax = Utils.castView(Utils.findRequiredView(source, R.id.tv_tax, "field 'tvTax'"),
                R.id.tv_tax, "field 'tvTax'", TextView.class);
        target.tvTaxLabel = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_tax_label, "field 'tvTaxLabel'"),
                R.id.tv_tax_label, "field 'tvTaxLabel'", TextView.class);

        // Excise tax and stake rows; bindHistory makes them visible only in the Kenya branch, and
        // only when the excise tax is positive.
        target.tvExciseTaxLabel = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_excise_tax_label, "field 'tvExciseTaxLabel'"),
                R.id.tv_excise_tax_label, "field 'tvExciseTaxLabel'", TextView.class);
        target.tvExciseTax = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_excise_tax, "field 'tvExciseTax'"),
                R.id.tv_excise_tax, "field 'tvExciseTax'", TextView.class);
        target.tvStakeLabel = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_stake_label, "field 'tvStakeLabel'"),
                R.id.tv_stake_label, "field 'tvStakeLabel'", TextView.class);
        target.tvStake = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_stake, "field 'tvStake'"),
                R.id.tv_stake, "field 'tvStake'", TextView.class);

        target.tvJpIdLabel = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_jp_id_label, "field 'tvJpIdLabel'"),
                R.id.tv_jp_id_label, "field 'tvJpIdLabel'", TextView.class);

        target.tvCombinationsLabel = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_combinations_label, "field 'tvCombinationsLabel'"),
                R.id.tv_combinations_label, "field 'tvCombinationsLabel'", TextView.class);

        // After-tax winnings pair, visible only when the bet has a non-blank possible win after
        // tax.
        target.tvWinAfterTax = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_win_after_tax, "field 'tvWinAfterTax'"),
                R.id.tv_win_after_tax, "field 'tvWinAfterTax'", TextView.class);

        target.tvWinAfterTaxLabel = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_win_after_tax_label, "field 'tvWinAfterTaxLabel'"),
                R.id.tv_win_after_tax_label, "field 'tvWinAfterTaxLabel'", TextView.class);

        target.tvAmountLabel = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_amount_label, "field 'tvAmountLabel'"),
                R.id.tv_amount_label, "field 'tvAmountLabel'", TextView.class);

        // Total odds views, which bindHistory hides whenever currency is set.
        target.tvTotalOddsLabel = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_total_odds_title, "field 'tvTotalOddsLabel'"),
                R.id.tv_total_odds_title, "field 'tvTotalOddsLabel'", TextView.class);
        target.tvTotalOdds = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_total_odds, "field 'tvTotalOdds'"),
                R.id.tv_total_odds, "field 'tvTotalOdds'", TextView.class);

        // Resources come from the context of source, so drawables and strings follow that
        // context's theme and configuration.
        Context context = source.getContext();
        Resources res = context.getResources();
        // One background per badge outcome: active, won, refunded and lost. bindHistory chooses
        // among them from the bet status and result.
        target.activeBG = ContextCompat.getDrawable(context, R.drawable.bg_bh_state_active);
        target.wonBG = ContextCompat.getDrawable(context, R.drawable.bg_bh_state_won);
        target.refundedBG = ContextCompat.getDrawable(context, R.drawable.bg_bh_state_refunded);
        target.lostBG = ContextCompat.getDrawable(context, R.drawable.bg_bh_state_lost);
        // Winnings and possible-winnings labels; bindHistory appends a colon to each.
        target.winningsText = res.getString(R.string.winnings);
        target.possibleWinningsText = res.getString(R.string.possible_winnings);
        res.getString(R.string.withholding_tax_deduction_label);
        // After-tax and refunded labels, used by bindHistory when the result contains win or
        // refund.
        target.winAfterTaxTxt = res.getString(R.string.winning_after_tax_lbl);
        target.refundedTxt = res.getString(R.string.label_refunded);
    }

    @Override
    public void unbind() {
        DraveNorDetailsJP2020Adapter.HeaderViewHolder target = this.target;
        // Throws on a second call because target was nulled by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // activeBG, wonBG, refundedBG, lostBG and the four strings are not cleared and keep their
        // values.
        target.tvCombinations = null;
        target.tvPicksTitle = null;
        target.tvJpId = null;
        target.tvDate = null;
        target.tvBetID = null;
        target.tvAmount = null;
        target.tvWinnings = null;
        target.tvWinningsLabel = null;
        target.tvState = null;
        target.tvTax = null;
        target.tvTaxLabel = null;
        target.tvExciseTaxLabel = null;
        target.tvExciseTax = null;
        target.tvStakeLabel = null;
        target.tvStake = null;
        target.tvJpIdLabel = null;
        target.tvCombinationsLabel = null;
        target.tvWinAfterTax = null;
        target.tvWinAfterTaxLabel = null;
        target.tvAmountLabel = null;

        target.tvTotalOddsLabel = null;
        target.tvTotalOdds = null;
    }
}
