/*
 * Attaches a match-row holder to its layout. Each annotated field of
 * SingleMatchesAdapter.ItemViewHolder is looked up in the source view by id, cast to its declared
 * type and stored on the holder, and the close icon is wired to the holder's onCloseClick. unbind
 * undoes this once: it nulls the holder's fields and detaches the listener, and a second call
 * throws.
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

public class SingleMatchesAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null value to detect a repeated call.
   */
  public SingleMatchesAdapter.ItemViewHolder target;

  /**
   * Kept apart from target.imgClose so unbind can still remove the click listener after nulling
   * the holder's fields.
   */
  public View imgCloseView;

  public SingleMatchesAdapter$ItemViewHolder_ViewBinding(final SingleMatchesAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field when the id is absent from the row
    // layout, and castView fails the same way when the view is not a LinearLayout, so a layout
    // change that drops or retypes a view breaks binding at once.
    target.llSeparator = Utils.castView(Utils.findRequiredView(source, R.id.ll_separator, "field 'llSeparator'"), R.id.ll_separator, "field 'llSeparator'", LinearLayout.class);
    target.tvLeagueName = Utils.castView(Utils.findRequiredView(source, R.id.tv_league_name, "field 'tvLeagueName'"), R.id.tv_league_name, "field 'tvLeagueName'", TextView.class);
    target.tvMatchesCount = Utils.castView(Utils.findRequiredView(source, R.id.tv_matches_count, "field 'tvMatchesCount'"), R.id.tv_matches_count, "field 'tvMatchesCount'", TextView.class);
    // One lookup serves both the field and the click binding, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onCloseClick'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // Clicks reach the holder through Butterknife's debouncing listener rather than a plain
    // OnClickListener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick();
      }
    });
    target.clBet = Utils.castView(Utils.findRequiredView(source, R.id.cl_bet, "field 'clBet'"), R.id.cl_bet, "field 'clBet'", ConstraintLayout.class);
    target.tvDateGameId = Utils.castView(Utils.findRequiredView(source, R.id.tv_date_game_id, "field 'tvDateGameId'"), R.id.tv_date_game_id, "field 'tvDateGameId'", TextView.class);
    target.tvTeam1Name = Utils.castView(Utils.findRequiredView(source, R.id.tv_team1_name, "field 'tvTeam1Name'"), R.id.tv_team1_name, "field 'tvTeam1Name'", TextView.class);
    target.tvTeam2Name = Utils.castView(Utils.findRequiredView(source, R.id.tv_team2_name, "field 'tvTeam2Name'"), R.id.tv_team2_name, "field 'tvTeam2Name'", TextView.class);
    // Declared as plain View on the holder, so no cast is needed.
    target.vOddsSelectedBlue = Utils.findRequiredView(source, R.id.v_with_odds_selected, "field 'vOddsSelectedBlue'");
    target.vDividerLine = Utils.findRequiredView(source, R.id.v_divider_line, "field 'vDividerLine'");
    target.ll1 = Utils.castView(Utils.findRequiredView(source, R.id.ll_1, "field 'll1'"), R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.imgLiveStream = Utils.castView(Utils.findRequiredView(source, R.id.img_live_stream, "field 'imgLiveStream'"), R.id.img_live_stream, "field 'imgLiveStream'", ImageView.class);
  }

  @Override
  public void unbind() {
    SingleMatchesAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above rejects any later call.
    this.target = null;

    target.llSeparator = null;
    target.tvLeagueName = null;
    target.tvMatchesCount = null;
    target.imgClose = null;
    target.clBet = null;
    target.tvDateGameId = null;
    target.tvTeam1Name = null;
    target.tvTeam2Name = null;
    target.vOddsSelectedBlue = null;
    target.vDividerLine = null;
    target.ll1 = null;
    target.imgLiveStream = null;

    // Detaching the listener stops a tap on the reused view from reaching the released holder.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
