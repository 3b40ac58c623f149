/*
 * Binds the bet-slip dialog's views, attaches its click listeners and reads its display strings
 * once, after the base binding has run. Most clickable views forward to the dialog's onViewClicked
 * with the clicked view, so one handler serves price details, place bet, add bet code, go back,
 * settings and remove all. The error banner alone calls setJalveDorVisible instead. unbind
 * releases this class's bindings and then the base class's, and may run only once.
 */
package com.evtario.sportpesa.ui.jalvedor;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.base.BaseBottomDialogFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class JalveDorDialog_ViewBinding extends BaseBottomDialogFragment_ViewBinding {
  public JalveDorDialog target;

  /**
   * Clickable views are held here so unbind can remove their listeners; three of them, go back,
   * settings and remove all, are not stored on the dialog at all.
   */
  public View viewPriceDetails;

  public View viewPlaceBet;

  public View viewJalvedorError;

  public View viewAddBetCode;

  public View viewGoBack;

  public View viewSettings;

  public View viewRemoveAll;

  public JalveDorDialog_ViewBinding(final JalveDorDialog target, View source) {
    // The base constructor runs first and binds the views it owns; unbind mirrors this by calling
    // super.unbind last.
    super(target, source);

    this.target = target;

    View view;
    // The parent layout is looked up and cast but not kept; the call only checks that the layout
    // has this id with a ConstraintLayout type, and fails otherwise.
    Utils.castView(Utils.findRequiredView(source, R.id.cl_jalvedor_parent, "field 'clJalveDorParent'"), R.id.cl_jalvedor_parent, "field 'clJalveDorParent'", ConstraintLayout.class);
    // Each required lookup throws if the id is absent from the dialog's layout, with the quoted
    // field name in the message, so a layout that drops one of these views fails at bind time.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.llTotalBetAmount = Utils.castView(Utils.findRequiredView(source, R.id.ll_total_bet_amount, "field 'llTotalBetAmount'"), R.id.ll_total_bet_amount, "field 'llTotalBetAmount'", LinearLayout.class);
    target.tvTotalBetAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_bet_amount, "field 'tvTotalBetAmount'"), R.id.tv_total_bet_amount, "field 'tvTotalBetAmount'", TextView.class);
    target.tvTotalBetAmountLabel = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_amount_lbl, "field 'tvTotalBetAmountLabel'"), R.id.tv_total_amount_lbl, "field 'tvTotalBetAmountLabel'", TextView.class);
    target.llTotalPossibleWin = Utils.castView(Utils.findRequiredView(source, R.id.ll_total_possible_win, "field 'llTotalPossibleWin'"), R.id.ll_total_possible_win, "field 'llTotalPossibleWin'", LinearLayout.class);
    target.tvTotalPossibleWinLbl = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_possible_win_lbl, "field 'tvTotalPossibleWinLbl'"), R.id.tv_total_possible_win_lbl, "field 'tvTotalPossibleWinLbl'", TextView.class);
    target.tvTotalPossibleWin = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_possible_win, "field 'tvTotalPossibleWin'"), R.id.tv_total_possible_win, "field 'tvTotalPossibleWin'", TextView.class);
    target.llWin = Utils.castView(Utils.findRequiredView(source, R.id.ll_win, "field 'llWin'"), R.id.ll_win, "field 'llWin'", LinearLayout.class);
    target.tvWin = Utils.castView(Utils.findRequiredView(source, R.id.tv_win, "field 'tvWin'"), R.id.tv_win, "field 'tvWin'", TextView.class);
    target.tvWinLabel = Utils.castView(Utils.findRequiredView(source, R.id.tv_win_label, "field 'tvWinLabel'"), R.id.tv_win_label, "field 'tvWinLabel'", TextView.class);
    target.llWithholdingTax = Utils.castView(Utils.findRequiredView(source, R.id.ll_withholding_tax, "field 'llWithholdingTax'"), R.id.ll_withholding_tax, "field 'llWithholdingTax'", LinearLayout.class);
    target.tvWithholdingTaxLabel = Utils.castView(Utils.findRequiredView(source, R.id.tv_withholdingtax_label, "field 'tvWithholdingTaxLabel'"), R.id.tv_withholdingtax_label, "field 'tvWithholdingTaxLabel'", TextView.class);
    target.tvWithholdingTax = Utils.castView(Utils.findRequiredView(source, R.id.tv_withholdingtax, "field 'tvWithholdingTax'"), R.id.tv_withholdingtax, "field 'tvWithholdingTax'", TextView.class);
    target.llPossiblePayout = Utils.castView(Utils.findRequiredView(source, R.id.ll_possible_payout, "field 'llPossiblePayout'"), R.id.ll_possible_payout, "field 'llPossiblePayout'", LinearLayout.class);
    target.tvPossiblePayoutLabel = Utils.castView(Utils.findRequiredView(source, R.id.tv_possible_payout_label, "field 'tvPossiblePayoutLabel'"), R.id.tv_possible_payout_label, "field 'tvPossiblePayoutLabel'", TextView.class);
    target.tvPossiblePayout = Utils.castView(Utils.findRequiredView(source, R.id.tv_possible_payout, "field 'tvPossiblePayout'"), R.id.tv_possible_payout, "field 'tvPossiblePayout'", TextView.class);
    target.llBottomContainer = Utils.castView(Utils.findRequiredView(source, R.id.ll_bottom_btns, "field 'llBottomContainer'"), R.id.ll_bottom_btns, "field 'llBottomContainer'", LinearLayout.class);
    // The same view is assigned to the dialog's field and kept in viewPriceDetails; unbind nulls
    // the dialog's copy and detaches the listener through the binding's copy.
    view = Utils.findRequiredView(source, R.id.ll_price_details, "field 'llPriceDetails' and method 'onViewClicked'");
    target.llPriceDetails = Utils.castView(view, R.id.ll_price_details, "field 'llPriceDetails'", LinearLayout.class);
    viewPriceDetails = view;
    // Butterknife's DebouncingOnClickListener suppresses rapid repeat clicks before doClick runs;
    // the handler receives the clicked view rather than a fixed id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This click reaches the same onViewClicked as price details; the passed view is the only
    // thing that differs between the two calls.
    view = Utils.findRequiredView(source, R.id.btn_place_bet, "field 'btnPlaceBet' and method 'onViewClicked'");
    target.btnPlaceBet = Utils.castView(view, R.id.btn_place_bet, "field 'btnPlaceBet'", Button.class);
    viewPlaceBet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jalvedor_error, "field 'llJalvedorError' and method 'onJalvedorErrorClick'");
    target.llJalvedorError = Utils.castView(view, R.id.ll_jalvedor_error, "field 'llJalvedorError'", LinearLayout.class);
    viewJalvedorError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The error banner does not go through the shared handler. It calls setJalveDorVisible
        // directly with both flags false.
        target.setJalveDorVisible(false, false);
      }
    });
    // The error icon and text are bound without listeners; only their container responds to taps.
    target.imgJalvedorError = Utils.castView(Utils.findRequiredView(source, R.id.img_jalvedor_error, "field 'imgJalvedorError'"), R.id.img_jalvedor_error, "field 'imgJalvedorError'", ImageView.class);
    target.tvJalvedorError = Utils.castView(Utils.findRequiredView(source, R.id.tv_jalvedor_error, "field 'tvJalvedorError'"), R.id.tv_jalvedor_error, "field 'tvJalvedorError'", TextView.class);
    target.llActivePromo = Utils.castView(Utils.findRequiredView(source, R.id.ll_active_promo, "field 'llActivePromo'"), R.id.ll_active_promo, "field 'llActivePromo'", LinearLayout.class);
    target.llBetSpinnerImages = Utils.castView(Utils.findRequiredView(source, R.id.ll_bet_spinner_images, "field 'llBetSpinnerImages'"), R.id.ll_bet_spinner_images, "field 'llBetSpinnerImages'", LinearLayout.class);
    target.clShareable = Utils.castView(Utils.findRequiredView(source, R.id.cl_sharable_content, "field 'clShareable'"), R.id.cl_sharable_content, "field 'clShareable'", ConstraintLayout.class);
    // The bet-code field must be a SettingsEditText, so the cast fails if the layout declares a
    // plain EditText at this id.
    target.etBetCode = Utils.castView(Utils.findRequiredView(source, R.id.et_bet_code, "field 'etBetCode'"), R.id.et_bet_code, "field 'etBetCode'", SettingsEditText.class);
    // Add bet code also goes to onViewClicked; this listener passes only the button, not the text
    // typed in etBetCode.
    view = Utils.findRequiredView(source, R.id.btn_add_bet_code, "field 'btnAddBetCode' and method 'onViewClicked'");
    target.btnAddBetCode = Utils.castView(view, R.id.btn_add_bet_code, "field 'btnAddBetCode'", Button.class);
    viewAddBetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvShareBetCodeError = Utils.castView(Utils.findRequiredView(source, R.id.tv_share_bet_code_error, "field 'tvShareBetCodeError'"), R.id.tv_share_bet_code_error, "field 'tvShareBetCodeError'", TextView.class);
    target.llMbBonusView = Utils.castView(Utils.findRequiredView(source, R.id.ll_mb_bonus_view, "field 'llMbBonusView'"), R.id.ll_mb_bonus_view, "field 'llMbBonusView'", LinearLayout.class);
    target.tvBonusAwarded = Utils.castView(Utils.findRequiredView(source, R.id.tv_bonus_awarded, "field 'tvBonusAwarded'"), R.id.tv_bonus_awarded, "field 'tvBonusAwarded'", TextView.class);
    target.tvBonusAwardedValue = Utils.castView(Utils.findRequiredView(source, R.id.tv_bonus_awarded_value, "field 'tvBonusAwardedValue'"), R.id.tv_bonus_awarded_value, "field 'tvBonusAwardedValue'", TextView.class);
    // Go back, settings and remove all are found only for their click handlers: the description
    // names no field, and the views are kept solely in this binding for unbind.
    view = Utils.findRequiredView(source, R.id.img_go_back, "method 'onViewClicked'");
    viewGoBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_settings, "method 'onViewClicked'");
    viewSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_remove_all, "method 'onViewClicked'");
    viewRemoveAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Strings are read once from the source view's resources at bind time, so they follow the
    // configuration in force then and do not change until the dialog is bound again.
    target.strConfirmYourBet = source.getContext().getResources().getString(R.string.confirm_your_bet);
    target.strActionCancel = source.getContext().getResources().getString(R.string.label_cancel);
    target.strActionConfirm = source.getContext().getResources().getString(R.string.action_confirm);
    target.thereAreSomeErrorsTxt = source.getContext().getResources().getString(R.string.there_are_some_errors);
    target.reviewYourBetsTxt = source.getContext().getResources().getString(R.string.review_your_bets);
    target.strRemoveAllBets = source.getContext().getResources().getString(R.string.remove_all_bets);
    target.strAreYouSure = source.getContext().getResources().getString(R.string.remove_all_bets_r_u_sure);
    target.strRemoveAll = source.getContext().getResources().getString(R.string.action_remove_all);
    target.sPlacedSuccess = source.getContext().getResources().getString(R.string.you_placed_bet_item);
    target.sPlacedSuccessExciseTax = source.getContext().getResources().getString(R.string.you_placed_bet_excise_item);
    // These two lookups discard their results; they still run and throw if the resource is
    // missing.
    source.getContext().getResources().getString(R.string.you_placed_bet_payout_item);
    source.getContext().getResources().getString(R.string.you_placed_bet_item_ke);
    target.sPlacedSuccessExciseTaxKe = source.getContext().getResources().getString(R.string.you_placed_bet_excise_item_ke);
    target.sPlacedSuccessPayoutTaxKe = source.getContext().getResources().getString(R.string.you_placed_bet_payout_item_ke);
    // Four Jp2020 success strings are loaded, one unsuffixed and three with the _tz, _za and _ke
    // suffixes; none is chosen here.
    target.sPlacedJp2020Success = source.getContext().getResources().getString(R.string.jp2020_placed_bet_item);
    target.sPlacedJp2020SuccessTz = source.getContext().getResources().getString(R.string.jp2020_placed_bet_item_tz);
    target.sPlacedJp2020SuccessZa = source.getContext().getResources().getString(R.string.jp2020_placed_bet_item_za);
    target.sPlacedJp2020SuccessKe = source.getContext().getResources().getString(R.string.jp2020_placed_bet_item_ke);
  }

  @Override
  public void unbind() {
    // Taking target into a local and nulling the field first makes a second unbind throw instead
    // of clearing the fields twice.
    JalveDorDialog target = this.target;
    if (target == null)  {
      throw new IllegalStateException("Bindings already cleared.");
    };
    this.target = null;

    // Every view field the constructor assigned on the dialog is nulled here, so the dialog keeps
    // no views after unbinding; the string fields are left as they are.
    target.recyclerView = null;
    target.llTotalBetAmount = null;
    target.tvTotalBetAmount = null;
    target.tvTotalBetAmountLabel = null;
    target.llTotalPossibleWin = null;
    target.tvTotalPossibleWinLbl = null;
    target.tvTotalPossibleWin = null;
    target.llWin = null;
    target.tvWin = null;
    target.tvWinLabel = null;
    target.llWithholdingTax = null;
    target.tvWithholdingTaxLabel = null;
    target.tvWithholdingTax = null;
    target.llPossiblePayout = null;
    target.tvPossiblePayoutLabel = null;
    target.tvPossiblePayout = null;
    target.llBottomContainer = null;
    target.llPriceDetails = null;
    target.btnPlaceBet = null;
    target.llJalvedorError = null;
    target.imgJalvedorError = null;
    target.tvJalvedorError = null;
    target.llActivePromo = null;
    target.llBetSpinnerImages = null;
    target.clShareable = null;
    target.etBetCode = null;
    target.btnAddBetCode = null;
    target.tvShareBetCodeError = null;
    target.llMbBonusView = null;
    target.tvBonusAwarded = null;
    target.tvBonusAwardedValue = null;

    // All seven listeners are removed through the binding's own references, which is why those
    // fields exist even for views the dialog never stores.
    viewPriceDetails.setOnClickListener(null);
    viewPriceDetails = null;
    viewPlaceBet.setOnClickListener(null);
    viewPlaceBet = null;
    viewJalvedorError.setOnClickListener(null);
    viewJalvedorError = null;
    viewAddBetCode.setOnClickListener(null);
    viewAddBetCode = null;
    viewGoBack.setOnClickListener(null);
    viewGoBack = null;
    viewSettings.setOnClickListener(null);
    viewSettings = null;
    viewRemoveAll.setOnClickListener(null);
    viewRemoveAll = null;

    // The base unbind runs last, after this class has released everything it bound.
    super.unbind();
  }
}
