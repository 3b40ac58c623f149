/*
 * Connects the views of one match row to the fields of a MatchesAdapter.ItemViewHolder and removes
 * those links again. The constructor looks up each required child of the row's root view, casts it
 * to its widget type and stores it on the holder. The close icon also gets a click handler that
 * reaches the adapter through the holder and asks its listener to reload markets. unbind clears
 * every field and the close icon's listener. It may run only once per constructor call, because a
 * second call finds the target already gone and throws.
 */
package com.evtario.sportpesa.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.home.countries.CountriesFragment;

/**
 * Implements ButterKnife's Unbinder, so whoever created the binding can later call unbind to
 * release the holder's views.
 */
public class MatchesAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind; a null value is how unbind detects a second
   * call.
   */
  public MatchesAdapter.ItemViewHolder target;

  /**
   * The close icon is kept here as well as on the holder, so unbind can still remove its listener
   * after the holder's field has been nulled.
   */
  public View imgCloseView;

  public MatchesAdapter$ItemViewHolder_ViewBinding(final MatchesAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the row, and castView throws if the view is of
    // another class; the quoted text names the field in those error messages.
    target.llSeparator = Utils.castView(Utils.findRequiredView(source, R.id.ll_separator, "field 'llSeparator'"), R.id.ll_separator, "field 'llSeparator'", LinearLayout.class);
    target.tvLeagueName = Utils.castView(Utils.findRequiredView(source, R.id.tv_league_name, "field 'tvLeagueName'"), R.id.tv_league_name, "field 'tvLeagueName'", TextView.class);
    // One lookup serves both the imgClose field and the click handler, so they always refer to the
    // same view.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onCloseClick'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // The debouncing listener drops taps that arrive in quick succession, so one tap starts one
    // reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // With no listener set, the tap does nothing; otherwise the listener is cast to
        // CountriesFragment, so the row only works with listeners of that type.
        if (target.getAdapter().sportsChangeListener != null)
          ((CountriesFragment) target.getAdapter().sportsChangeListener).reloadMarkets();
      }
    });
    target.llDateSeparator = Utils.castView(Utils.findRequiredView(source, R.id.ll_date_separator, "field 'llDateSeparator'"), R.id.ll_date_separator, "field 'llDateSeparator'", LinearLayout.class);
    target.tvDateSeparator = Utils.castView(Utils.findRequiredView(source, R.id.tv_date_separator, "field 'tvDateSeparator'"), R.id.tv_date_separator, "field 'tvDateSeparator'", TextView.class);
    target.tvMatchesCount = Utils.castView(Utils.findRequiredView(source, R.id.tv_matches_count, "field 'tvMatchesCount'"), R.id.tv_matches_count, "field 'tvMatchesCount'", TextView.class);
    target.clBet = Utils.castView(Utils.findRequiredView(source, R.id.cl_bet, "field 'clBet'"), R.id.cl_bet, "field 'clBet'", ConstraintLayout.class);
    target.tvDateGameId = Utils.castView(Utils.findRequiredView(source, R.id.tv_date_game_id, "field 'tvDateGameId'"), R.id.tv_date_game_id, "field 'tvDateGameId'", TextView.class);
    target.tvGameId = Utils.castView(Utils.findRequiredView(source, R.id.tv_game_id, "field 'tvGameId'"), R.id.tv_game_id, "field 'tvGameId'", TextView.class);
    target.tvTeam1Name = Utils.castView(Utils.findRequiredView(source, R.id.tv_team1_name, "field 'tvTeam1Name'"), R.id.tv_team1_name, "field 'tvTeam1Name'", TextView.class);
    target.tvTeam2Name = Utils.castView(Utils.findRequiredView(source, R.id.tv_team2_name, "field 'tvTeam2Name'"), R.id.tv_team2_name, "field 'tvTeam2Name'", TextView.class);
    target.tvMarketCount = Utils.castView(Utils.findRequiredView(source, R.id.tv_market_count, "field 'tvMarketCount'"), R.id.tv_market_count, "field 'tvMarketCount'", TextView.class);
    // This view is stored as a plain View with no cast, since the holder field is typed View.
    target.vBlueLineWithOddsSelected = Utils.findRequiredView(source, R.id.v_with_odds_selected, "field 'vBlueLineWithOddsSelected'");
    target.imgMarketCount = Utils.castView(Utils.findRequiredView(source, R.id.img_market_count, "field 'imgMarketCount'"), R.id.img_market_count, "field 'imgMarketCount'", ImageView.class);
    target.imgFav1 = Utils.castView(Utils.findRequiredView(source, R.id.img_fav1, "field 'imgFav1'"), R.id.img_fav1, "field 'imgFav1'", ImageView.class);
    target.imgFav2 = Utils.castView(Utils.findRequiredView(source, R.id.img_fav2, "field 'imgFav2'"), R.id.img_fav2, "field 'imgFav2'", ImageView.class);
    target.imgLiveStream = Utils.castView(Utils.findRequiredView(source, R.id.img_live_stream, "field 'imgLiveStream'"), R.id.img_live_stream, "field 'imgLiveStream'", ImageView.class);
    target.tv1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_1, "field 'tv1'"), R.id.tv_1, "field 'tv1'", TextView.class);
    target.ll1 = Utils.castView(Utils.findRequiredView(source, R.id.ll_1, "field 'll1'"), R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.tvDc = Utils.castView(Utils.findRequiredView(source, R.id.tv_dc, "field 'tvDc'"), R.id.tv_dc, "field 'tvDc'", TextView.class);
    target.llDc = Utils.castView(Utils.findRequiredView(source, R.id.ll_dc, "field 'llDc'"), R.id.ll_dc, "field 'llDc'", LinearLayout.class);
    target.tvOu = Utils.castView(Utils.findRequiredView(source, R.id.tv_ou, "field 'tvOu'"), R.id.tv_ou, "field 'tvOu'", TextView.class);
    target.llOu = Utils.castView(Utils.findRequiredView(source, R.id.ll_over_under, "field 'llOu'"), R.id.ll_over_under, "field 'llOu'", LinearLayout.class);
    target.tvBs = Utils.castView(Utils.findRequiredView(source, R.id.tv_bs, "field 'tvBs'"), R.id.tv_bs, "field 'tvBs'", TextView.class);
    target.llBs = Utils.castView(Utils.findRequiredView(source, R.id.ll_both_teams_score, "field 'llBs'"), R.id.ll_both_teams_score, "field 'llBs'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MatchesAdapter.ItemViewHolder target = this.target;
    // A second unbind, or an unbind after a failed clear, stops here with an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSeparator = null;
    target.tvLeagueName = null;
    target.imgClose = null;
    target.llDateSeparator = null;
    target.tvDateSeparator = null;
    target.tvMatchesCount = null;
    target.clBet = null;
    target.tvDateGameId = null;
    target.tvGameId = null;
    target.tvTeam1Name = null;
    target.tvTeam2Name = null;
    target.tvMarketCount = null;
    target.vBlueLineWithOddsSelected = null;
    target.imgMarketCount = null;
    target.imgFav1 = null;
    target.imgFav2 = null;
    target.imgLiveStream = null;
    target.tv1 = null;
    target.ll1 = null;
    target.tvDc = null;
    target.llDc = null;
    target.tvOu = null;
    target.llOu = null;
    target.tvBs = null;
    target.llBs = null;

    // Removing the listener drops the anonymous handler, which holds the holder through the
    // captured target.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
