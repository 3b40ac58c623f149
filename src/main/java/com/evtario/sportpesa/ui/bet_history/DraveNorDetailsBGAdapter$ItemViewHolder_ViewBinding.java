/*
 * Binds the single-leg card row for the bet-history detail list. The constructor finds and
 * type-checks eight TextViews by id in the inflated row. It then reads two lowercase label strings
 * from the row's resources. The adapter later chooses between those strings depending on the game.
 * unbind nulls the view fields once and throws on a second call.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.evtario.sportpesa.ke.R;

import butterknife.internal.Utils;

public class DraveNorDetailsBGAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which makes a repeated unbind throw.
   */
  public DraveNorDetailsBGAdapter.ItemViewHolder target;

  public DraveNorDetailsBGAdapter$ItemViewHolder_ViewBinding(
      DraveNorDetailsBGAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing from source
    // or the view is not a TextView, so layout and holder must agree on these ids.
    target.tvDrawIdLbl = Utils.castView(Utils.findRequiredView(source, 
        R.id.tv_draw_id_label, "field 'tvDrawIdLbl'"), R.id.tv_draw_id_label, "field 'tvDrawIdLbl'", TextView.class);
    target.tvDrawId = Utils.castView(Utils.findRequiredView(source, 
        R.id.tv_draw_id, "field 'tvDrawId'"), R.id.tv_draw_id, "field 'tvDrawId'", TextView.class);
    target.tvDrawDate = Utils.castView(Utils.findRequiredView(source, 
        R.id.tv_draw_date, "field 'tvDrawDate'"), R.id.tv_draw_date, "field 'tvDrawDate'", TextView.class);
    target.tvMarketNameText = Utils.castView(Utils.findRequiredView(source, 
        R.id.tv_market_name_text, "field 'tvMarketNameText'"), R.id.tv_market_name_text, "field 'tvMarketNameText'", TextView.class);
    target.tvMarketNameLbl = Utils.castView(Utils.findRequiredView(source, 
        R.id.tv_market_name_lbl, "field 'tvMarketNameLbl'"), R.id.tv_market_name_lbl, "field 'tvMarketNameLbl'", TextView.class);
    target.tvOdds = Utils.castView(Utils.findRequiredView(source, 
        R.id.tv_odds, "field 'tvOdds'"), R.id.tv_odds, "field 'tvOdds'", TextView.class);
    target.tvPick = Utils.castView(Utils.findRequiredView(source, 
        R.id.tv_pick, "field 'tvPick'"), R.id.tv_pick, "field 'tvPick'", TextView.class);
    target.tvPickLbl = Utils.castView(Utils.findRequiredView(source, 
        R.id.tv_pick_label, "field 'tvPickLbl'"), R.id.tv_pick_label, "field 'tvPickLbl'", TextView.class);

    // Strings are read from the row view's context, so they follow that context's locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    // The two strings are loaded together because onBindViewHolder shows one or the other in the
    // market-name label, depending on whether the game name contains "Lucky".
    target.marketLabel = res.getString(R.string.market_label_lowercase);
    target.betLabel = res.getString(R.string.bet_label_lowercase);
  }

  @Override
  public void unbind() {
    // Only the TextView fields are cleared, and marketLabel and betLabel keep their loaded values.
    DraveNorDetailsBGAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDrawIdLbl = null;
    target.tvDrawId = null;
    target.tvDrawDate = null;
    target.tvMarketNameText = null;
    target.tvMarketNameLbl = null;
    target.tvOdds = null;
    target.tvPick = null;
    target.tvPickLbl = null;
  }
}
