/*
 * Copies the header layout's views, state backgrounds and label strings into the fields of a
 * DraveNorDetailsAdapter.HeaderViewHolder, and unbind later releases the view references.
 * ButterKnife.bind in the holder's constructor finds this class by the holder's binary class name
 * with _ViewBinding appended, so the class name must keep that form. Every view is looked up with
 * findRequiredView, so a header layout missing one of these ids fails while the holder is being
 * built rather than when the field is first used.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.evtario.sportpesa.ke.R;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

public class DraveNorDetailsAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder; it stays set until unbind, which nulls it and then uses that null to reject
   * a second call.
   */
  public DraveNorDetailsAdapter.HeaderViewHolder target;

  /**
   * Runs once per holder, right after the header layout is inflated into source. castView throws
   * if the view found under an id is not of the requested class, and the quoted field text is used
   * only in that error message.
   */
  public DraveNorDetailsAdapter$HeaderViewHolder_ViewBinding(DraveNorDetailsAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.tvPicksTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_picks_title, "field 'tvPicksTitle'"), R.id.tv_picks_title, "field 'tvPicksTitle'", TextView.class);
    Utils.castView(Utils.findRequiredView(source, R.id.rl_market, "field 'rlMarket'"), R.id.rl_market, "field 'rlMarket'", RelativeLayout.class);
    target.tvDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvBetID = Utils.castView(Utils.findRequiredView(source, R.id.tv_bet_id, "field 'tvBetID'"), R.id.tv_bet_id, "field 'tvBetID'", TextView.class);
    target.tvAmountLabel = Utils.castView(Utils.findRequiredView(source, R.id.tv_amount_label, "field 'tvAmountLabel'"), R.id.tv_amount_label, "field 'tvAmountLabel'", TextView.class);
    target.tvAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'"), R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvWinnings = Utils.castView(Utils.findRequiredView(source, R.id.tv_winnings, "field 'tvWinnings'"), R.id.tv_winnings, "field 'tvWinnings'", TextView.class);
    target.tvWinningsLabel = Utils.castView(Utils.findRequiredView(source, R.id.tv_winnings_label, "field 'tvWinningsLabel'"), R.id.tv_winnings_label, "field 'tvWinningsLabel'", TextView.class);
    target.tvState = Utils.castView(Utils.findRequiredView(source, R.id.tv_state, "field 'tvState'"), R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvTax = Utils.castView(Utils.findRequiredView(source, R.id.tv_tax, "field 'tvTax'"), R.id.tv_tax, "field 'tvTax'", TextView.class);
    target.tvTaxLabel = Utils.castView(Utils.findRequiredView(source, R.id.tv_tax_label, "field 'tvTaxLabel'"), R.id.tv_tax_label, "field 'tvTaxLabel'", TextView.class);
    target.tvExciseTaxLabel = Utils.castView(Utils.findRequiredView(source, R.id.tv_excise_tax_label, "field 'tvExciseTaxLabel'"), R.id.tv_excise_tax_label, "field 'tvExciseTaxLabel'", TextView.class);
    target.tvExciseTax = Utils.castView(Utils.findRequiredView(source, R.id.tv_excise_tax, "field 'tvExciseTax'"), R.id.tv_excise_tax, "field 'tvExciseTax'", TextView.class);
    target.tvStakeLabel = Utils.castView(Utils.findRequiredView(source, R.id.tv_stake_label, "field 'tvStakeLabel'"), R.id.tv_stake_label, "field 'tvStakeLabel'", TextView.class);
    target.tvStake = Utils.castView(Utils.findRequiredView(source, R.id.tv_stake, "field 'tvStake'"), R.id.tv_stake, "field 'tvStake'", TextView.class);
    target.tvWinLabel = Utils.castView(Utils.findRequiredView(source, R.id.tv_win_label, "field 'tvWinLabel'"), R.id.tv_win_label, "field 'tvWinLabel'", TextView.class);
    target.tvWin = Utils.castView(Utils.findRequiredView(source, R.id.tv_win, "field 'tvWin'"), R.id.tv_win, "field 'tvWin'", TextView.class);
    // The field is named tvTotalOddsLabel, but the id the layout must contain is
    // tv_total_odds_title.
    target.tvTotalOddsLabel = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_odds_title, "field 'tvTotalOddsLabel'"), R.id.tv_total_odds_title, "field 'tvTotalOddsLabel'", TextView.class);
    target.tvTotalOdds = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_odds, "field 'tvTotalOdds'"), R.id.tv_total_odds, "field 'tvTotalOdds'", TextView.class);
    target.tvWinAfterTax = Utils.castView(Utils.findRequiredView(source, R.id.tv_win_after_tax, "field 'tvWinAfterTax'"), R.id.tv_win_after_tax, "field 'tvWinAfterTax'", TextView.class);
    target.tvWinAfterTaxLabel = Utils.castView(Utils.findRequiredView(source, R.id.tv_win_after_tax_label, "field 'tvWinAfterTaxLabel'"), R.id.tv_win_after_tax_label, "field 'tvWinAfterTaxLabel'", TextView.class);
    target.tvBoostLabel = Utils.castView(Utils.findRequiredView(source, R.id.tv_boost_label, "field 'tvBoostLabel'"), R.id.tv_boost_label, "field 'tvBoostLabel'", TextView.class);
    target.tvMultiplier = Utils.castView(Utils.findRequiredView(source, R.id.tv_multiplier, "field 'tvMultiplier'"), R.id.tv_multiplier, "field 'tvMultiplier'", TextView.class);
    target.imgLighting = Utils.castView(Utils.findRequiredView(source, R.id.img_lighting, "field 'imgLighting'"), R.id.img_lighting, "field 'imgLighting'", ImageView.class);
    // Drawables and strings are resolved through the inflated view's context, so they follow that
    // context's theme and resource configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.activeBG = ContextCompat.getDrawable(context, R.drawable.bg_bh_state_active);
    target.wonBG = ContextCompat.getDrawable(context, R.drawable.bg_bh_state_won);
    target.refundedBG = ContextCompat.getDrawable(context, R.drawable.bg_bh_state_refunded);
    target.lostBG = ContextCompat.getDrawable(context, R.drawable.bg_bh_state_lost);
    // These strings are resolved once here and reused on every bindHeader call.
    target.winningsText = res.getString(R.string.winnings);
    target.refundedText = res.getString(R.string.label_refunded);
    target.possibleWinText = res.getString(R.string.possible_win_amount);
    res.getString(R.string.withholding_tax_deduction_label);
  }

  @Override
  public void unbind() {
    // The field is cleared before the views are nulled, so any later unbind throws
    // IllegalStateException instead of working on a released holder.
    DraveNorDetailsAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are released; the drawables and strings set in the constructor stay on
    // the holder.
    target.tvPicksTitle = null;
    target.tvDate = null;
    target.tvBetID = null;
    target.tvAmountLabel = null;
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
    target.tvWinLabel = null;
    target.tvWin = null;
    target.tvTotalOddsLabel = null;
    target.tvTotalOdds = null;
    target.tvWinAfterTax = null;
    target.tvWinAfterTaxLabel = null;
    target.tvBoostLabel = null;
    target.tvMultiplier = null;
    target.imgLighting = null;
  }
}
