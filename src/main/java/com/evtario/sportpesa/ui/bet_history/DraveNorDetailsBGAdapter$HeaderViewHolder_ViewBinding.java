/*
 * Binds the header row of the bet-history detail list. The constructor finds each TextView by id
 * in the inflated row and type-checks it. It then loads the state-badge backgrounds and label
 * strings from the row's context. ButterKnife.bind in HeaderViewHolder's constructor creates this
 * class, so every id used here must exist in the header layout or binding throws. unbind clears
 * the holder's view fields once, and a second call throws.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.evtario.sportpesa.ke.R;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

public class DraveNorDetailsBGAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, and that is how a repeated unbind is detected.
   */
  public DraveNorDetailsBGAdapter.HeaderViewHolder target;

  public DraveNorDetailsBGAdapter$HeaderViewHolder_ViewBinding(
      DraveNorDetailsBGAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from source, using the quoted field name in its
    // message. castView throws if the found view is not a TextView.
    target.tvName = Utils.castView(Utils.findRequiredView(source, 
        R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvHits = Utils.castView(Utils.findRequiredView(source, 
        R.id.tv_hits, "field 'tvHits'"), R.id.tv_hits, "field 'tvHits'", TextView.class);
    target.tvDate = Utils.castView(Utils.findRequiredView(source, 
        R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvBetID = Utils.castView(Utils.findRequiredView(source, 
        R.id.tv_bet_id, "field 'tvBetID'"), R.id.tv_bet_id, "field 'tvBetID'", TextView.class);
    target.tvAmount = Utils.castView(Utils.findRequiredView(source, 
        R.id.tv_amount, "field 'tvAmount'"), R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvWinnings = Utils.castView(Utils.findRequiredView(source, 
        R.id.tv_winnings, "field 'tvWinnings'"), R.id.tv_winnings, "field 'tvWinnings'", TextView.class);
    target.tvWinningsLabel = Utils.castView(Utils.findRequiredView(source, 
        R.id.tv_winnings_label, "field 'tvWinningsLabel'"), R.id.tv_winnings_label, "field 'tvWinningsLabel'", TextView.class);
    target.tvState = Utils.castView(Utils.findRequiredView(source, 
        R.id.tv_state, "field 'tvState'"), R.id.tv_state, "field 'tvState'", TextView.class);
    // These four views are looked up and type-checked but kept only in locals, so the header
    // layout must still contain the tax and after-tax ids even though the holder stores no
    // reference to them.
    TextView target_tvTax = Utils.castView(Utils.findRequiredView(source, 
        R.id.tv_tax, "field 'tvTax'"), R.id.tv_tax, "field 'tvTax'", TextView.class);
    TextView target_tvTaxLabel = Utils.castView(Utils.findRequiredView(source, 
        R.id.tv_tax_label, "field 'tvTaxLabel'"), R.id.tv_tax_label, "field 'tvTaxLabel'", TextView.class);
    TextView target_tvWinAfterTax = Utils.castView(Utils.findRequiredView(source, 
        R.id.tv_win_after_tax, "field 'tvWinAfterTax'"), R.id.tv_win_after_tax, "field 'tvWinAfterTax'", TextView.class);
    TextView target_tvWinAfterTaxLabel = Utils.castView(Utils.findRequiredView(source, 
        R.id.tv_win_after_tax_label, "field 'tvWinAfterTaxLabel'"), R.id.tv_win_after_tax_label, "field 'tvWinAfterTaxLabel'", TextView.class);
    target.tvTotalOddsLabel = Utils.castView(Utils.findRequiredView(source, 
        R.id.tv_total_odds_title, "field 'tvTotalOddsLabel'"), R.id.tv_total_odds_title, "field 'tvTotalOddsLabel'", TextView.class);
    target.tvTotalOdds = Utils.castView(Utils.findRequiredView(source, 
        R.id.tv_total_odds, "field 'tvTotalOdds'"), R.id.tv_total_odds, "field 'tvTotalOdds'", TextView.class);

    // Drawables and strings are resolved through the row view's own context, so they follow that
    // context's theme and configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getDrawable resolves the drawable against the context theme, which plain
    // Resources.getDrawable would not do.
    target.activeBG = ContextCompat.getDrawable(context, R.drawable.bg_bh_state_active);
    target.wonBG = ContextCompat.getDrawable(context, R.drawable.bg_bh_state_won);
    target.refundedBG = ContextCompat.getDrawable(context, R.drawable.bg_bh_state_refunded);
    target.lostBG = ContextCompat.getDrawable(context, R.drawable.bg_bh_state_lost);
    target.winningsText = res.getString(R.string.winnings);
    target.possibleWinningsText = res.getString(R.string.possible_winnings);
    res.getString(R.string.withholding_tax_deduction_label);
    target.refundedTxt = res.getString(R.string.label_refunded);
  }

  @Override
  public void unbind() {
    DraveNorDetailsBGAdapter.HeaderViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared. The drawables and strings loaded in the constructor keep
    // their values on the holder.
    target.tvName = null;
    target.tvHits = null;
    target.tvDate = null;
    target.tvBetID = null;
    target.tvAmount = null;
    target.tvWinnings = null;
    target.tvWinningsLabel = null;
    target.tvState = null;
    target.tvTotalOddsLabel = null;
    target.tvTotalOdds = null;
  }
}
