/*
 * Links each child view of a market row to the matching field of a
 * LiveMarketsAdapter.ItemViewHolder, and routes taps on the help image to that holder's
 * helpBtnClicked. The constructor resolves every required view by id before the holder uses any
 * field. unbind reverses this: it nulls the same fields and detaches the click listener. Bindings
 * may be cleared only once, and unbind must come after the constructor.
 */
package com.evtario.sportpesa.ui.live.live_markets;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.evtario.sportpesa.ke.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LiveMarketsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Points at the holder until unbind, which sets it to null; a null value means the bindings are
   * already cleared.
   */
  public LiveMarketsAdapter.ItemViewHolder target;

  /**
   * Keeps the help image view so unbind can remove its click listener after the holder fields are
   * nulled.
   */
  public View view2131296745;

  @UiThread
  public LiveMarketsAdapter$ItemViewHolder_ViewBinding(final LiveMarketsAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the row, and the quoted field text names
    // what was missing in that error.
    target.clMarket = Utils.castView(Utils.findRequiredView(source, R.id.cl_market, "field 'clMarket'"), R.id.cl_market, "field 'clMarket'", ConstraintLayout.class);
    target.vOutcome = Utils.findRequiredView(source, R.id.v_outcome, "field 'vOutcome'");
    target.vHome = Utils.findRequiredView(source, R.id.v_home, "field 'vHome'");
    target.vDraw = Utils.findRequiredView(source, R.id.v_draw, "field 'vDraw'");
    target.vAway = Utils.findRequiredView(source, R.id.v_away, "field 'vAway'");
    target.vDrawEmpty = Utils.findRequiredView(source, R.id.v_draw_empty, "field 'vDrawEmpty'");
    target.vAwayEmpty = Utils.findRequiredView(source, R.id.v_away_empty, "field 'vAwayEmpty'");
    target.vHomeEmpty = Utils.findRequiredView(source, R.id.v_home_empty, "field 'vHomeEmpty'");
    target.vAwayRightEmpty = Utils.findRequiredView(source, R.id.v_away_right_empty, "field 'vAwayRightEmpty'");
    target.vHomeLeftEmpty = Utils.findRequiredView(source, R.id.v_home_left_empty, "field 'vHomeLeftEmpty'");
    target.vDrawDisabled = Utils.findRequiredView(source, R.id.v_draw_disabled, "field 'vDrawDisabled'");
    target.vHomeDisabled = Utils.findRequiredView(source, R.id.v_home_disabled, "field 'vHomeDisabled'");
    target.vHomeLeft = Utils.findRequiredView(source, R.id.v_home_left, "field 'vHomeLeft'");
    target.vAwayRight = Utils.findRequiredView(source, R.id.v_away_right, "field 'vAwayRight'");
    target.vAwayDisabled = Utils.findRequiredView(source, R.id.v_away_disabled, "field 'vAwayDisabled'");
    target.vHomeLeftDisabled = Utils.findRequiredView(source, R.id.v_home_left_disabled, "field 'vHomeLeftDisabled'");
    target.vAwayRightDisabled = Utils.findRequiredView(source, R.id.v_away_right_disabled, "field 'vAwayRightDisabled'");
    target.tvMarketName = Utils.castView(Utils.findRequiredView(source, R.id.tv_market_name, "field 'tvMarketName'"), R.id.tv_market_name, "field 'tvMarketName'", TextView.class);
    // A single lookup serves both the imgHelpBtn field and the helpBtnClicked listener, so the
    // description names both.
    view = Utils.findRequiredView(source, R.id.img_help_btn, "field 'imgHelpBtn' and method 'helpBtnClicked'");
    target.imgHelpBtn = Utils.castView(view, R.id.img_help_btn, "field 'imgHelpBtn'", ImageView.class);
    view2131296745 = view;
    // The debouncing listener keeps a quick double tap from calling helpBtnClicked twice and
    // starting two help requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.helpBtnClicked();
      }
    });
    target.spacer1 = Utils.castView(Utils.findRequiredView(source, R.id.spacer1, "field 'spacer1'"), R.id.spacer1, "field 'spacer1'", Space.class);
    target.spacer2 = Utils.castView(Utils.findRequiredView(source, R.id.spacer2, "field 'spacer2'"), R.id.spacer2, "field 'spacer2'", Space.class);
    LinearLayout llCardView = Utils.castView(Utils.findRequiredView(source, R.id.ll_3_way, "field 'llCardView'"), R.id.ll_3_way, "field 'llCardView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveMarketsAdapter.ItemViewHolder target = this.target;
    // A second unbind throws here, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clMarket = null;
    target.vOutcome = null;
    target.vHome = null;
    target.vDraw = null;
    target.vAway = null;
    target.vDrawEmpty = null;
    target.vAwayEmpty = null;
    target.vHomeEmpty = null;
    target.vAwayRightEmpty = null;
    target.vHomeLeftEmpty = null;
    target.vDrawDisabled = null;
    target.vHomeDisabled = null;
    target.vHomeLeft = null;
    target.vAwayRight = null;
    target.vAwayDisabled = null;
    target.vHomeLeftDisabled = null;
    target.vAwayRightDisabled = null;
    target.tvMarketName = null;
    target.imgHelpBtn = null;
    target.spacer1 = null;
    target.spacer2 = null;

    // The anonymous listener holds the target, so it is detached here as well as nulling the view
    // reference.
    view2131296745.setOnClickListener(null);
    view2131296745 = null;
  }
}
