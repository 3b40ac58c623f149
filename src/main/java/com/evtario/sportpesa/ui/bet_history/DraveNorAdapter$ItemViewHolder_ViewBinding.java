/*
 * Connects an ItemViewHolder to its inflated card layout. The constructor finds each required
 * child view by id, casts it to the holder field's type and stores it there. It then attaches a
 * debounced click listener to the card container that calls multiBetClick. Last, it fills the
 * holder's color, drawable and string fields from the source view's Context. unbind undoes only
 * the view part, so the resource fields keep their values, and a second unbind call throws.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.ke.R;

public class DraveNorAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the holder. Setting it to null on unbind is how a repeated unbind
   * call is detected.
   */
  public DraveNorAdapter.ItemViewHolder target;

  /**
   * Kept only so unbind can remove the click listener installed on the card container.
   */
  public View cardView;

  @UiThread
  public DraveNorAdapter$ItemViewHolder_ViewBinding(final DraveNorAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted text names the
    // field in that error. castView then checks that the found view matches the field's declared
    // class.
    target.tvId = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvId'"), R.id.tv_title, "field 'tvId'", TextView.class);
    target.tvWinnings = Utils.castView(Utils.findRequiredView(source, R.id.tv_winnings, "field 'tvWinnings'"), R.id.tv_winnings, "field 'tvWinnings'", TextView.class);
    target.tvBoostLabel = Utils.castView(Utils.findRequiredView(source, R.id.tv_boost_label, "field 'tvBoostLabel'"), R.id.tv_boost_label, "field 'tvBoostLabel'", TextView.class);
    target.tvMultiplier = Utils.castView(Utils.findRequiredView(source, R.id.tv_multiplier, "field 'tvMultiplier'"), R.id.tv_multiplier, "field 'tvMultiplier'", TextView.class);
    target.imgLighting = Utils.castView(Utils.findRequiredView(source, R.id.img_lighting, "field 'imgLighting'"), R.id.img_lighting, "field 'imgLighting'", ImageView.class);
    target.tvDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvBetId = Utils.castView(Utils.findRequiredView(source, R.id.tv_bet_id, "field 'tvBetId'"), R.id.tv_bet_id, "field 'tvBetId'", TextView.class);
    target.tvDescription = Utils.castView(Utils.findRequiredView(source, R.id.tv_description, "field 'tvDescription'"), R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvState = Utils.castView(Utils.findRequiredView(source, R.id.tv_state, "field 'tvState'"), R.id.tv_state, "field 'tvState'", TextView.class);
    target.llMultibet = Utils.castView(Utils.findRequiredView(source, R.id.ll_multibet, "field 'llMultibet'"), R.id.ll_multibet, "field 'llMultibet'", LinearLayout.class);
    // No cast is needed for the card container because only setOnClickListener is called on it.
    view = Utils.findRequiredView(source, R.id.ll_dravenor_card, "method 'multiBetClick'");
    cardView = view;
    // DebouncingOnClickListener ignores a click that comes right after another one, so rapid taps
    // run multiBetClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.multiBetClick();
      }
    });
    // Resources are resolved from the inflated view's own context, so themed colors and drawables
    // follow that context.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.balanceColor = ContextCompat.getColor(context, R.color.balance_color);
    target.activeBG = ContextCompat.getDrawable(context, R.drawable.bg_bh_state_active);
    target.wonBG = ContextCompat.getDrawable(context, R.drawable.bg_bh_state_won);
    target.refundedBG = ContextCompat.getDrawable(context, R.drawable.bg_bh_state_refunded);
    target.lostBG = ContextCompat.getDrawable(context, R.drawable.bg_bh_state_lost);
    target.winningsText = res.getString(R.string.winnings);
    target.refundedText = res.getString(R.string.label_refunded);
    res.getString(R.string.tab_jackpot);
    res.getString(R.string.tab_megajackpot);
    target.possibleWinText = res.getString(R.string.possible_win_amount);
    target.possiblePayoutText = res.getString(R.string.label_possible_payout_lw);
    target.payoutText = res.getString(R.string.label_payout_lw);
  }

  @Override
  @CallSuper
  public void unbind() {
    DraveNorAdapter.ItemViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing views that are no
    // longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvId = null;
    target.tvWinnings = null;
    target.tvBoostLabel = null;
    target.tvMultiplier = null;
    target.imgLighting = null;
    target.tvDate = null;
    target.tvBetId = null;
    target.tvDescription = null;
    target.tvState = null;
    target.llMultibet = null;

    // Removing the listener drops the anonymous listener's reference to the holder it captured.
    cardView.setOnClickListener(null);
    cardView = null;
  }
}
