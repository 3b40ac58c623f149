/*
 * Wires one JalveDorAdapter.ItemVH to its inflated layout. The constructor finds each view by id,
 * checks its type and stores it on the holder. It attaches debounced click listeners that forward
 * to the holder's onViewsClick or acceptOddsPromptClick, and then loads colors, a drawable and
 * strings from the view's context. The seven views that get listeners are also kept in fields
 * here, so unbind() can detach them later. A missing id or a view of the wrong type aborts
 * construction with an exception, so the layout must contain every id referenced below.
 */
package com.evtario.sportpesa.ui.jalvedor;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.utils.views.plus_minus_view.PlusMinusCountView;

/**
 * Binds the views, click handlers, colors, drawable and strings of a JalveDorAdapter.ItemVH from
 * its inflated layout. unbind() reverses only the view fields and the listeners. Each instance may
 * be unbound once.
 */
public class JalveDorAdapter$ItemVH_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind() sets it to null, and that null is how a second unbind() call
   * is detected.
   */
  public JalveDorAdapter.ItemVH target;

  /**
   * This and the six fields below keep the views that received click listeners. Several of them
   * have no field on the holder, so these references are the only way unbind() can reach them to
   * remove the listeners.
   */
  public View viewShareBet;

  public View viewClose;

  public View viewYesAccept;

  public View viewNotNow;

  public View viewDontShowAgain;

  public View viewSettingsUpdateClose;

  public View viewNotifyClose;

  /**
   * source is the root of the inflated item layout and target receives every lookup, so the
   * holder's fields are usable only after this constructor returns. target is final because the
   * anonymous listeners below capture it.
   */
  public JalveDorAdapter$ItemVH_ViewBinding(final JalveDorAdapter.ItemVH target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is absent from
    // source. castView then throws if the found view is not the given class, so a layout edit that
    // changes a widget type fails here rather than later at use.
    target.tvJalveDorType = Utils.castView(Utils.findRequiredView(source, R.id.tv_jalvedor_type, "field 'tvJalveDorType'"), R.id.tv_jalvedor_type, "field 'tvJalveDorType'", TextView.class);
    target.tvTotalOddsTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_odds_title, "field 'tvTotalOddsTitle'"), R.id.tv_total_odds_title, "field 'tvTotalOddsTitle'", TextView.class);
    target.tvTotalOddsValue = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_odds_value, "field 'tvTotalOddsValue'"), R.id.tv_total_odds_value, "field 'tvTotalOddsValue'", TextView.class);
    target.llJp2020Type = Utils.castView(Utils.findRequiredView(source, R.id.ll_jp2020_type, "field 'llJp2020Type'"), R.id.ll_jp2020_type, "field 'llJp2020Type'", LinearLayout.class);
    target.tvJp2020lbl = Utils.castView(Utils.findRequiredView(source, R.id.tv_jackpot_lbl, "field 'tvJp2020lbl'"), R.id.tv_jackpot_lbl, "field 'tvJp2020lbl'", TextView.class);
    target.tvJp2020Type = Utils.castView(Utils.findRequiredView(source, R.id.tv_jp2020_type, "field 'tvJp2020Type'"), R.id.tv_jp2020_type, "field 'tvJp2020Type'", TextView.class);
    // This view is both a holder field and a click target, so it is looked up once into the shared
    // local and reused for the cast, the kept reference and the listener.
    view = Utils.findRequiredView(source, R.id.ll_share_bet, "field 'llShareBet' and method 'onViewsClick'");
    target.llShareBet = Utils.castView(view, R.id.ll_share_bet, "field 'llShareBet'", LinearLayout.class);
    viewShareBet = view;
    // Each DebouncingOnClickListener ignores rapid repeat clicks. The anonymous instance holds
    // target, so it keeps the holder reachable until unbind() clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onViewsClick also receives clicks from img_close below, so the handler must tell the two
        // apart by the view it is passed.
        target.onViewsClick(v);
      }
    });
    target.tvPossibleWin = Utils.castView(Utils.findRequiredView(source, R.id.tv_possible_win, "field 'tvPossibleWin'"), R.id.tv_possible_win, "field 'tvPossibleWin'", TextView.class);
    target.tvPossibleWinValue = Utils.castView(Utils.findRequiredView(source, R.id.tv_possible_win_value, "field 'tvPossibleWinValue'"), R.id.tv_possible_win_value, "field 'tvPossibleWinValue'", TextView.class);
    target.llExciseTax = Utils.castView(Utils.findRequiredView(source, R.id.ll_excise_tax, "field 'llExciseTax'"), R.id.ll_excise_tax, "field 'llExciseTax'", LinearLayout.class);
    target.llStake = Utils.castView(Utils.findRequiredView(source, R.id.ll_stake, "field 'llStake'"), R.id.ll_stake, "field 'llStake'", LinearLayout.class);
    target.llWin = Utils.castView(Utils.findRequiredView(source, R.id.ll_win, "field 'llWin'"), R.id.ll_win, "field 'llWin'", LinearLayout.class);
    target.llWithholdingTax = Utils.castView(Utils.findRequiredView(source, R.id.ll_withholding_tax, "field 'llWithholdingTax'"), R.id.ll_withholding_tax, "field 'llWithholdingTax'", LinearLayout.class);
    target.llPayout = Utils.castView(Utils.findRequiredView(source, R.id.ll_possible_payout, "field 'llPayout'"), R.id.ll_possible_payout, "field 'llPayout'", LinearLayout.class);
    target.tvExciseTaxLabel = Utils.castView(Utils.findRequiredView(source, R.id.tv_excite_tax_label, "field 'tvExciseTaxLabel'"), R.id.tv_excite_tax_label, "field 'tvExciseTaxLabel'", TextView.class);
    target.tvExciseTax = Utils.castView(Utils.findRequiredView(source, R.id.tv_excise_tax, "field 'tvExciseTax'"), R.id.tv_excise_tax, "field 'tvExciseTax'", TextView.class);
    target.tvStake = Utils.castView(Utils.findRequiredView(source, R.id.tv_stake, "field 'tvStake'"), R.id.tv_stake, "field 'tvStake'", TextView.class);
    target.tvWin = Utils.castView(Utils.findRequiredView(source, R.id.tv_win_value, "field 'tvWin'"), R.id.tv_win_value, "field 'tvWin'", TextView.class);
    // Looked up only to verify the view exists and has the expected type
    Utils.castView(Utils.findRequiredView(source, R.id.tv_win_label, "field 'tvWinLabel'"), R.id.tv_win_label, "field 'tvWinLabel'", TextView.class);
    target.tvWithholdingTaxLabel = Utils.castView(Utils.findRequiredView(source, R.id.tv_withholdingtax_label, "field 'tvWithholdingTaxLabel'"), R.id.tv_withholdingtax_label, "field 'tvWithholdingTaxLabel'", TextView.class);
    target.tvWithholdingTax = Utils.castView(Utils.findRequiredView(source, R.id.tv_withholdingtax_value, "field 'tvWithholdingTax'"), R.id.tv_withholdingtax_value, "field 'tvWithholdingTax'", TextView.class);
    target.tvPossiblePayout = Utils.castView(Utils.findRequiredView(source, R.id.tv_possible_payout_value, "field 'tvPossiblePayout'"), R.id.tv_possible_payout_value, "field 'tvPossiblePayout'", TextView.class);
    // Looked up only to verify the view exists and has the expected type
    Utils.castView(Utils.findRequiredView(source, R.id.tv_possible_payout_label, "field 'tvPossiblePayoutLabel'"), R.id.tv_possible_payout_label, "field 'tvPossiblePayoutLabel'", TextView.class);
    target.tvBetAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_bet_amount, "field 'tvBetAmount'"), R.id.tv_bet_amount, "field 'tvBetAmount'", TextView.class);
    target.llBetsContainer = Utils.castView(Utils.findRequiredView(source, R.id.ll_bets_container, "field 'llBetsContainer'"), R.id.ll_bets_container, "field 'llBetsContainer'", LinearLayout.class);
    target.tvBetAmountValue = Utils.castView(Utils.findRequiredView(source, R.id.tv_bet_amount_value, "field 'tvBetAmountValue'"), R.id.tv_bet_amount_value, "field 'tvBetAmountValue'", TextView.class);
    // The cast checks against the app's own PlusMinusCountView, so the layout must use that exact
    // class or a subclass at pm_bet_amount.
    target.pmBetAmount = Utils.castView(Utils.findRequiredView(source, R.id.pm_bet_amount, "field 'pmBetAmount'"), R.id.pm_bet_amount, "field 'pmBetAmount'", PlusMinusCountView.class);
    target.llBetAmountError = Utils.castView(Utils.findRequiredView(source, R.id.ll_bet_amount_error, "field 'llBetAmountError'"), R.id.ll_bet_amount_error, "field 'llBetAmountError'", LinearLayout.class);
    target.tvBetAmountError = Utils.castView(Utils.findRequiredView(source, R.id.tv_bet_amount_error, "field 'tvBetAmountError'"), R.id.tv_bet_amount_error, "field 'tvBetAmountError'", TextView.class);
    target.llBetError = Utils.castView(Utils.findRequiredView(source, R.id.ll_error, "field 'llBetError'"), R.id.ll_error, "field 'llBetError'", LinearLayout.class);
    target.tvBetError = Utils.castView(Utils.findRequiredView(source, R.id.tv_error, "field 'tvBetError'"), R.id.tv_error, "field 'tvBetError'", TextView.class);
    target.llBetWarning = Utils.castView(Utils.findRequiredView(source, R.id.ll_warning, "field 'llBetWarning'"), R.id.ll_warning, "field 'llBetWarning'", LinearLayout.class);
    target.tvBetWarning = Utils.castView(Utils.findRequiredView(source, R.id.tv_warning, "field 'tvBetWarning'"), R.id.tv_warning, "field 'tvBetWarning'", TextView.class);
    target.clOddsChangesPrompt = Utils.castView(Utils.findRequiredView(source, R.id.cl_odds_changes_prompt, "field 'clOddsChangesPrompt'"), R.id.cl_odds_changes_prompt, "field 'clOddsChangesPrompt'", ConstraintLayout.class);
    target.clJalveDorSettingsUpdated = Utils.castView(Utils.findRequiredView(source, R.id.cl_jalvedor_settings_updated, "field 'clJalveDorSettingsUpdated'"), R.id.cl_jalvedor_settings_updated, "field 'clJalveDorSettingsUpdated'", ConstraintLayout.class);
    target.clJalveDorNotify = Utils.castView(Utils.findRequiredView(source, R.id.cl_jalvedor_notify, "field 'clJalveDorNotify'"), R.id.cl_jalvedor_notify, "field 'clJalveDorNotify'", ConstraintLayout.class);
    target.llPossibleTaxContainer = Utils.castView(Utils.findRequiredView(source, R.id.ll_possible_tax, "field 'llPossibleTaxContainer'"), R.id.ll_possible_tax, "field 'llPossibleTaxContainer'", LinearLayout.class);
    target.tvPossibleTax = Utils.castView(Utils.findRequiredView(source, R.id.tv_possible_tax, "field 'tvPossibleTax'"), R.id.tv_possible_tax, "field 'tvPossibleTax'", TextView.class);
    // The close icon has no holder field; it is looked up only to attach the listener, and
    // viewClose is the sole reference kept to it.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewsClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewsClick(v);
      }
    });
    // This button and the four views after it all call acceptOddsPromptClick. A new prompt button
    // wired the same way must also be handled by that method, which tells them apart by the passed
    // view.
    view = Utils.findRequiredView(source, R.id.btn_yes_accept, "method 'acceptOddsPromptClick'");
    viewYesAccept = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.acceptOddsPromptClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_not_now, "method 'acceptOddsPromptClick'");
    viewNotNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.acceptOddsPromptClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dont_show_this_again, "method 'acceptOddsPromptClick'");
    viewDontShowAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.acceptOddsPromptClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_settings_update_close, "method 'acceptOddsPromptClick'");
    viewSettingsUpdateClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.acceptOddsPromptClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_notify_close, "method 'acceptOddsPromptClick'");
    viewNotifyClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.acceptOddsPromptClick(v);
      }
    });
    // Resources are read once, after all views are bound, from the context of source. They reflect
    // that context's configuration at construction time and are not refreshed if it changes while
    // the holder lives.
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor returns a resolved ARGB int rather than a resource id, so the holder
    // can pass it straight to color setters.
    target.bgDefault = ContextCompat.getColor(context, R.color.bg_jalvedor_list);
    target.clrNewOdd = ContextCompat.getColor(context, R.color.tc_new_odd);
    target.bgNewsOdds = ContextCompat.getDrawable(context, R.drawable.bg_odds_new);
    target.strYourPick = res.getString(R.string.label_your_pick);
    target.strTotalOdds = res.getString(R.string.label_total_odds);
    target.strCombinations = res.getString(R.string.label_combinations);
    target.multibetLabel = res.getString(R.string.label_multi_bet);
    target.singlebetLabel = res.getString(R.string.label_single_bet);
    target.livebetLabel = res.getString(R.string.label_live_single_bet);
    target.liveMultibetLabel = res.getString(R.string.label_live_multi_bet);
    target.fentalorLabel = res.getString(R.string.label_fentalor);
    target.jackpotbetLabel = res.getString(R.string.label_jackpot_bet);
    target.megajackpotbetLabel = res.getString(R.string.label_mega_jackpot_bet);
    target.superJackpotbetLabel = res.getString(R.string.label_superjackpot_bet);
    // All three country-suffixed jackpot labels are loaded on every bind, whichever one ends up
    // being shown.
    target.superJackpotbetLabelKe = res.getString(R.string.label_kind_bet_jp2020_ke);
    target.superJackpotbetLabelTz = res.getString(R.string.label_superjackpot_bet_tz);
    target.superjackpotbetLabelZa = res.getString(R.string.label_superjackpot_bet_za);
    target.sBetLocked = res.getString(R.string.bet_locked);
    target.sBetClosed = res.getString(R.string.bet_closed);
    target.sSuspended = res.getString(R.string.market_is_suspended);
    target.sClosed = res.getString(R.string.market_is_closed);
    target.promoStr = res.getString(R.string.promo);
    target.prizeStr = res.getString(R.string.label_prize);
    target.stakeStr = res.getString(R.string.label_stake);
    target.possibleWinStr = res.getString(R.string.label_possible_win);
  }

  /**
   * Clears what the constructor set on the holder: view fields, listeners and kept view
   * references. Resource fields are left as they were.
   */
  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work. An exception
    // partway through the method still leaves this binding marked as cleared.
    JalveDorAdapter.ItemVH target = this.target;
    // A second call finds null and throws, which keeps the kept view fields below from being
    // dereferenced after they were nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's view fields lets the row's views be collected even if the holder object
    // itself is still referenced.
    target.tvJalveDorType = null;
    target.tvTotalOddsTitle = null;
    target.tvTotalOddsValue = null;
    target.llJp2020Type = null;
    target.tvJp2020lbl = null;
    target.tvJp2020Type = null;
    target.llShareBet = null;
    target.tvPossibleWin = null;
    target.tvPossibleWinValue = null;
    target.llExciseTax = null;
    target.llStake = null;
    target.llWin = null;
    target.llWithholdingTax = null;
    target.llPayout = null;
    target.tvExciseTaxLabel = null;
    target.tvExciseTax = null;
    target.tvStake = null;
    target.tvWin = null;
    target.tvWithholdingTaxLabel = null;
    target.tvWithholdingTax = null;
    target.tvPossiblePayout = null;
    target.tvBetAmount = null;
    target.llBetsContainer = null;
    target.tvBetAmountValue = null;
    target.pmBetAmount = null;
    target.llBetAmountError = null;
    target.tvBetAmountError = null;
    target.llBetError = null;
    target.tvBetError = null;
    target.llBetWarning = null;
    target.tvBetWarning = null;
    target.clOddsChangesPrompt = null;
    target.clJalveDorSettingsUpdated = null;
    target.clJalveDorNotify = null;
    target.llPossibleTaxContainer = null;
    target.tvPossibleTax = null;

    // Each listener is removed before its field is nulled, since after nulling there is no way
    // left to reach the view. Removing it also drops the listener's captured reference to the
    // holder.
    viewShareBet.setOnClickListener(null);
    viewShareBet = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewYesAccept.setOnClickListener(null);
    viewYesAccept = null;
    viewNotNow.setOnClickListener(null);
    viewNotNow = null;
    viewDontShowAgain.setOnClickListener(null);
    viewDontShowAgain = null;
    viewSettingsUpdateClose.setOnClickListener(null);
    viewSettingsUpdateClose = null;
    viewNotifyClose.setOnClickListener(null);
    viewNotifyClose = null;
  }
}
