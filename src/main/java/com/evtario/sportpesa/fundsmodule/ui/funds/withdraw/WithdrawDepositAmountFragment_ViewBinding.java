/*
 * Binds the views, click handlers and resources of WithdrawDepositAmountFragment to an inflated
 * layout, and clears them again. The constructor finds each required view in the source hierarchy,
 * checks its type and stores it in a field of the target, then reads colour and string fields from
 * the source's context. The withdraw button's handler checks the entered amount and sends it to
 * one presenter call, chosen by country flags, isWithdraw and the method keyword. That call is a
 * Pesalink default-account lookup, an IoM, FNB e-wallet or generic withdrawal, or a deposit.
 * unbind is called once after the constructor: it nulls the view fields and removes the three
 * click listeners, and a second call throws.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.fundsmodule.data.params.cash_out.OtpFnbEWalletParams;

import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;

import app.util.view.ViewUtils;
import app.preferences.AppPreferences;
import app.registration.util.NullSafe;
import app.config.AppConfig;
import app.funds.ColorRes;
import app.funds.ViewIds;
import app.funds.StringResources;
import app.funds.deposit.WithdrawErrorSubscriber;
import app.funds.deposit.DepositPresenter;
import app.funds.deposit.HideProgressAction;
import app.funds.deposit.HidePesalinkLoadingAction;
import app.funds.deposit.HideWithdrawProgressAction2;
import app.funds.deposit.ShowMessageSubscriber;
import app.funds.deposit.PesalinkDataSubscriber;
import app.funds.deposit.ShowLoadingAction3;
import app.funds.deposit.ShowPesalinkLoadingAction;
import app.funds.deposit.ShowWithdrawProgressAction;
import app.funds.deposit.ResponseSubscriber;
import app.funds.deposit.WithdrawView2;
import app.withdraw.WithdrawProvider;

/**
 * Keeps the target and the three views that carry click listeners so unbind can reach them later;
 * a non-null target marks the bindings as still live.
 */
public class WithdrawDepositAmountFragment_ViewBinding implements Unbinder {
  public WithdrawDepositAmountFragment target;

  public View viewWithdraw;

  public View viewLinkInfo;

  public View viewNetDeposit;

  /**
   * Each findRequiredView throws if its id is missing from source, so the layout must contain
   * every id used here; the quoted description names the field or method in that error.
   */
  public WithdrawDepositAmountFragment_ViewBinding(final WithdrawDepositAmountFragment target,
      View source) {
    this.target = target;

    View view;
    target.etAmount = Utils.castView(
        Utils.findRequiredView(source, ViewIds.et_amount, "field 'etAmount'"), ViewIds.et_amount, "field 'etAmount'",
        EditText.class);
    target.toolbar = Utils.castView(
        Utils.findRequiredView(source, ViewIds.tb_withdraw_amount, "field 'toolbar'"), ViewIds.tb_withdraw_amount, "field 'toolbar'",
        Toolbar.class);
    target.tvMinMaxLimit = Utils.castView(
        Utils.findRequiredView(source, ViewIds.tv_min_max, "field 'tvMinMaxLimit'"), ViewIds.tv_min_max, "field 'tvMinMaxLimit'",
        TextView.class);
    target.tvFee = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_fee, "field 'tvFee'"), ViewIds.tv_fee, "field 'tvFee'", TextView.class);
    target.tvFeeApplied = Utils.castView(
        Utils.findRequiredView(source, ViewIds.tv_fee_applied, "field 'tvFeeApplied'"), ViewIds.tv_fee_applied, "field 'tvFeeApplied'", TextView.class);
    target.tvBalance = Utils.castView(
        Utils.findRequiredView(source, ViewIds.tv_balance, "field 'tvBalance'"), ViewIds.tv_balance, "field 'tvBalance'",
        TextView.class);
    target.rlBalance = Utils.castView(
        Utils.findRequiredView(source, ViewIds.rl_balance, "field 'rlBalance'"), ViewIds.rl_balance, "field 'rlBalance'",
        RelativeLayout.class);
    target.tvAmountLabel = Utils.castView(
        Utils.findRequiredView(source, ViewIds.tv_amount_label, "field 'tvAmountLabel'"), ViewIds.tv_amount_label, "field 'tvAmountLabel'",
        TextView.class);
    target.tvFlashTitle = Utils.castView(
        Utils.findRequiredView(source, ViewIds.tv_flash_title, "field 'tvFlashTitle'"), ViewIds.tv_flash_title, "field 'tvFlashTitle'",
        TextView.class);
    target.tvChargesTxt = Utils.castView(
        Utils.findRequiredView(source, ViewIds.tv_charges_text, "field 'tvChargesTxt'"), ViewIds.tv_charges_text, "field 'tvChargesTxt'",
        TextView.class);
    // One lookup serves both the llWithdraw field and the click handler, so the raw view is also
    // kept in viewWithdraw for unbind.
    view = Utils.findRequiredView(source, ViewIds.ll_btn_withdraw, "field 'llWithdraw' and method 'requestWithdraw'");
    target.llWithdraw = Utils.castView(view, ViewIds.ll_btn_withdraw, "field 'llWithdraw'", LinearLayout.class);
    viewWithdraw = view;
    // The debouncing listener drops clicks that come in quick succession, so a fast double tap
    // starts doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The keyboard is hidden before any check, so it closes even when the amount is empty and
        // nothing else happens.
        ViewUtils.hideKeyboard(target.parentLayout);
        if (NullSafe.isNotEmpty(target.getAmountText())) {
          // Also runs for voucher deposits. Text that does not parse as a number, such as a lone
          // ".", gets the amount error.
          if (!NullSafe.isNumeric(target.getAmountText())) {
            target.showAmountError(false);
            return;
          }
          // The button is disabled only once the text has passed the numeric check, before any
          // request is chosen, so a second tap cannot start a second request.
          target.llWithdraw.setEnabled(false);
          // Limits are inclusive in the checks below: with minAmount 50 and maxAmount 70000, both
          // 50 and 70000 pass and 49.99 fails.
          double amount = Double.parseDouble(target.getAmountText());
          // Pesalink withdrawals within the limits first load the default account
          if (AppConfig.isKenya() && target.rlPesalink.getVisibility() == View.VISIBLE
              && target.methodKeyword.equalsIgnoreCase("pesalink")
              && amount >= target.minAmount && amount <= target.maxAmount) {
            // This branch does not look at isWithdraw, so it takes precedence over both the
            // withdraw and the deposit paths whenever its conditions hold.
            DepositPresenter presenter = target.presenter;
            String userId = ((AppPreferences) presenter.appPreferences).getUsername();
            String token = ((AppPreferences) presenter.appPreferences).getToken();
            // The lookup runs on the io scheduler and delivers on the main thread. The loading
            // state shows on subscribe and hides on terminate, after either success or error, and
            // PesalinkDataSubscriber carries the flow on from the result.
            presenter.depositService.api.getDefaultAccountData(userId, token)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(new ShowPesalinkLoadingAction(presenter))
                .doOnTerminate(new HidePesalinkLoadingAction(presenter))
                .subscribe(new PesalinkDataSubscriber(presenter));
            // Without this return a Pesalink withdrawal would also fall into the branches below
            // and send a second request.
            return;
          }
          // Only withdrawals are checked against the limits here; deposits pass minAmount and
          // maxAmount on to startDeposit instead.
          if (target.isWithdraw) {
            if (amount >= target.minAmount && amount <= target.maxAmount) {
              DepositPresenter presenter = target.presenter;
              if (AppConfig.isIom()) {
                String amountText = target.getAmountText();
                AppPreferences preferences = (AppPreferences) presenter.appPreferences;
                // The IoM request sends the raw amount text rather than the parsed double, along
                // with the stored currency and the method id, and passes null for its last two
                // arguments.
                presenter.depositService.requestWithdrawIoM(preferences.getUsername(),
                    preferences.getToken(), target.methodName, amountText,
                    preferences.getCurrency2(), target.methodKeyword, target.methodId, null, null)
                    .doOnSubscribe(new ShowLoadingAction3(presenter))
                    .doOnTerminate(new HideProgressAction(presenter))
                    .subscribe(new WithdrawErrorSubscriber(presenter));
              } else {
                String providerId = target.methodKeyword;
                String amountText = target.getAmountText();
                if (!NullSafe.isNotEmpty(amountText)) {
                  target.showAmountError(false);
                } else if (providerId.equals("fnlewallet")) {
                  AppPreferences preferences = (AppPreferences) presenter.appPreferences;
                  presenter.cashOutRepository.otpFnbEWallet(new OtpFnbEWalletParams(amountText,
                      preferences.getToken(), preferences.getUsername()))
                      .doOnSubscribe(new ShowLoadingAction3(presenter))
                      .doOnTerminate(new HideProgressAction(presenter))
                      .subscribe(new ShowMessageSubscriber(presenter));
                } else {
                  String apiVersion = ApiVersionDetector.getApiV4V2();
                  AppPreferences preferences = (AppPreferences) presenter.appPreferences;
                  String userId = preferences.getUsername();
                  String token = preferences.getToken();
                  // The method string depends on the keyword: "huduma_agent" or "ara_digital_bank"
                  // gives "selcom", "pesalink" keeps "pesalink", and any other keyword, such as
                  // "airtel", gives "default".
                  String method = "pesalink";
                  if (providerId.equals("huduma_agent") || providerId.equals("ara_digital_bank")) {
                    method = "selcom";
                  } else if (!providerId.equals("pesalink")) {
                    method = "default";
                  }
                  // The provider's withdraw code comes from WithdrawProvider.getWithdrawCode with
                  // the same keyword, and this path uses the withdraw-specific progress actions
                  // rather than ShowLoadingAction3.
                  presenter.depositService.requestWithdraw(apiVersion, userId, token, method, amountText,
                      WithdrawProvider.getWithdrawCode(providerId))
                      .doOnSubscribe(new ShowWithdrawProgressAction(presenter))
                      .doOnTerminate(new HideWithdrawProgressAction2(presenter))
                      .subscribe(new ResponseSubscriber(presenter));
                }
              }
            } else {
              // The flag tells showAmountError whether the amount was too high: with maxAmount
              // 70000, an amount of 80000 passes true and an amount below minAmount passes false.
              target.showAmountError(amount > target.maxAmount);
            }
          } else {
            // Deposit routing compares the keyword exactly and case-sensitively, so "mpesa" would
            // reach the final else branch rather than the "MPesa" one.
            String providerId = target.methodKeyword;
            if (providerId.equals("voucher") || providerId.equals("1voucher")
                || providerId.equals("easyload")) {
              // Voucher codes must have the exact number of digits
              if ((!target.methodName.equalsIgnoreCase("easyload")
                  || target.etAmount.getText().length() == 14)
                  && (!target.methodName.equalsIgnoreCase("1voucher")
                  || target.etAmount.getText().length() == 16)) {
                // The length test uses methodName while the branch was chosen by methodKeyword.
                // With methodName "easyload" and 13 characters the first clause fails and the
                // error below is shown; a plain "voucher" name passes at any length. The entered
                // code goes in as the amount, and the keyword fills the provider, id and last
                // arguments.
                target.presenter.startDeposit(target.getAmountText(), target.minAmount,
                    target.maxAmount, providerId, providerId, target.currency, "", providerId);
                return;
              }
              // Any name other than "easyload" that fails the length test gets the 1voucher digits
              // message.
              target.showErrorMessage(target.getString(target.methodName.equalsIgnoreCase("easyload")
                  ? StringResources.easyload_min_digits : StringResources.voucher1_min_digits));
            } else if (providerId.equals("safaricom") || providerId.equals("MPesa")
                || providerId.equals("airtel")) {
              // Safaricom, "MPesa" and Airtel deposits map the keyword to a provider code and pass
              // the keyword itself as the method id.
              target.presenter.startDeposit(target.getAmountText(), target.minAmount,
                  target.maxAmount, WithdrawProvider.getProviderCode(providerId), providerId,
                  target.currency, "", providerId);
            } else if (providerId.equals("vodacom") || providerId.equals("airtel_money")
                || providerId.equals("tigopesa") || providerId.equals("halopesa")
                || providerId.equals("zantel")) {
              // These mobile-money deposits also use a provider code but pass null in the method
              // id position.
              target.presenter.startDeposit(target.getAmountText(), target.minAmount,
                  target.maxAmount, WithdrawProvider.getProviderCode(providerId), null,
                  target.currency, "", providerId);
            } else {
              // For Adyen on IoM the chosen method name is stored on the presenter before
              // startDeposit is called.
              if (AppConfig.isIom() && providerId.equalsIgnoreCase("adyen")) {
                target.presenter.paymentOption = target.methodName;
              }
              // Every other keyword is passed as the provider itself, with the fragment's methodId
              // and network.
              target.presenter.startDeposit(target.getAmountText(), target.minAmount,
                  target.maxAmount, providerId, target.methodId, target.currency,
                  target.network, providerId);
            }
          }
        }
      }
    });
    target.tvcurrencyChipsEq = Utils.castView(
        Utils.findRequiredView(source, ViewIds.tv_currency_chips, "field 'tvcurrencyChipsEq'"), ViewIds.tv_currency_chips, "field 'tvcurrencyChipsEq'", TextView.class);
    target.tvBtnWithdraw = Utils.castView(
        Utils.findRequiredView(source, ViewIds.tv_btn_withdraw, "field 'tvBtnWithdraw'"), ViewIds.tv_btn_withdraw, "field 'tvBtnWithdraw'",
        TextView.class);
    target.clErrContainer = Utils.castView(
        Utils.findRequiredView(source, ViewIds.cl_err_container, "field 'clErrContainer'"), ViewIds.cl_err_container, "field 'clErrContainer'",
        ConstraintLayout.class);
    // The check icon is only looked up and type-checked, not kept
    Utils.castView(
        Utils.findRequiredView(source, ViewIds.img_check, "field 'imgCheck'"), ViewIds.img_check, "field 'imgCheck'",
        ImageView.class);
    target.tvName = Utils.castView(
        Utils.findRequiredView(source, ViewIds.tv_name, "field 'tvName'"), ViewIds.tv_name, "field 'tvName'",
        TextView.class);
    target.tvBank = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_bank, "field 'tvBank'"), ViewIds.tv_bank, "field 'tvBank'", TextView.class);
    target.tvPhoneNumber = Utils.castView(
        Utils.findRequiredView(source, ViewIds.tv_phone_number, "field 'tvPhoneNumber'"), ViewIds.tv_phone_number, "field 'tvPhoneNumber'",
        TextView.class);
    target.rlPesalink = Utils.castView(
        Utils.findRequiredView(source, ViewIds.rl_pesalink, "field 'rlPesalink'"), ViewIds.rl_pesalink, "field 'rlPesalink'",
        RelativeLayout.class);
    target.tvSkrillNetellerDesc = Utils.castView(
        Utils.findRequiredView(source, ViewIds.tv_skrill_neteller_desc, "field 'tvSkrillNetellerDesc'"), ViewIds.tv_skrill_neteller_desc, "field 'tvSkrillNetellerDesc'",
        TextView.class);
    target.tvErrTitle = Utils.castView(
        Utils.findRequiredView(source, ViewIds.tv_err_container, "field 'tvErrTitle'"), ViewIds.tv_err_container, "field 'tvErrTitle'",
        TextView.class);
    target.tvErrDesc = Utils.castView(
        Utils.findRequiredView(source, ViewIds.tv_err_desc, "field 'tvErrDesc'"), ViewIds.tv_err_desc, "field 'tvErrDesc'",
        TextView.class);
    view = Utils.findRequiredView(source, ViewIds.tv_link_info, "field 'tvLinkInfo' and method 'onClick'");
    target.tvLinkInfo = Utils.castView(view, ViewIds.tv_link_info, "field 'tvLinkInfo'", TextView.class);
    viewLinkInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvFaq = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_faq, "field 'tvFaq'"), ViewIds.tv_faq, "field 'tvFaq'", TextView.class);
    target.rlAmount = Utils.castView(
        Utils.findRequiredView(source, ViewIds.rl_amount, "field 'rlAmount'"), ViewIds.rl_amount, "field 'rlAmount'",
        RelativeLayout.class);
    // The separator is kept as a plain View, so no cast is needed.
    target.vSeparator = Utils.findRequiredView(source, ViewIds.v_separator, "field 'vSeparator'");
    target.svContent = Utils.castView(
        Utils.findRequiredView(source, ViewIds.sv_content, "field 'svContent'"), ViewIds.sv_content, "field 'svContent'",
        ScrollView.class);
    target.llPendingWithdraw = Utils.castView(
        Utils.findRequiredView(source, ViewIds.ll_pending_withdraw, "field 'llPendingWithdraw'"), ViewIds.ll_pending_withdraw, "field 'llPendingWithdraw'",
        LinearLayout.class);
    target.llDepositInfo = Utils.castView(
        Utils.findRequiredView(source, ViewIds.ll_deposit_info, "field 'llDepositInfo'"), ViewIds.ll_deposit_info, "field 'llDepositInfo'",
        LinearLayout.class);
    target.tvDepositTitle = Utils.castView(
        Utils.findRequiredView(source, ViewIds.tv_deposit_title, "field 'tvDepositTitle'"), ViewIds.tv_deposit_title, "field 'tvDepositTitle'",
        TextView.class);
    target.tvDepositDesc = Utils.castView(
        Utils.findRequiredView(source, ViewIds.tv_deposit_desc, "field 'tvDepositDesc'"), ViewIds.tv_deposit_desc, "field 'tvDepositDesc'",
        TextView.class);
    // This image has a click handler only and no field on the target.
    view = Utils.findRequiredView(source, ViewIds.img_net_deposit, "method 'onClick'");
    viewNetDeposit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });

    // Colours and strings are read once at bind time from the source's context; unbind leaves
    // these fields as they are.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.clrClick = ContextCompat.getColor(context, ColorRes.textview_click_clr);
    target.clrAllSet = ContextCompat.getColor(context, ColorRes.all_set_link);
    target.strNeteller = res.getString(StringResources.label_neteller);
    target.strSkrill = res.getString(StringResources.label_skrill);
    target.faq1 = res.getString(StringResources.detailed_withdraw_faq_1);
    target.faq2 = res.getString(StringResources.detailed_withdraw_faq_2);
    target.faq3 = res.getString(StringResources.detailed_withdraw_faq_3);
    target.faq3deposit = res.getString(StringResources.detailed_withdraw_faq_3_deposit);
  }

  @Override
  public void unbind() {
    WithdrawDepositAmountFragment target = this.target;
    // The cleared target is the marker for a finished unbind, so calling unbind a second time
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy is still used below after the field is cleared.
    this.target = null;

    target.etAmount = null;
    target.toolbar = null;
    target.tvMinMaxLimit = null;
    target.tvFee = null;
    target.tvFeeApplied = null;
    target.tvBalance = null;
    target.rlBalance = null;
    target.tvAmountLabel = null;
    target.tvFlashTitle = null;
    target.tvChargesTxt = null;
    target.llWithdraw = null;
    target.tvcurrencyChipsEq = null;
    target.tvBtnWithdraw = null;
    target.clErrContainer = null;
    target.tvName = null;
    target.tvBank = null;
    target.tvPhoneNumber = null;
    target.rlPesalink = null;
    target.tvSkrillNetellerDesc = null;
    target.tvErrTitle = null;
    target.tvErrDesc = null;
    target.tvLinkInfo = null;
    target.tvFaq = null;
    target.rlAmount = null;
    target.vSeparator = null;
    target.svContent = null;
    target.llPendingWithdraw = null;
    target.llDepositInfo = null;
    target.tvDepositTitle = null;
    target.tvDepositDesc = null;

    // The listeners are anonymous classes that hold the target, so detaching them stops the views
    // from keeping the fragment reachable after unbind.
    viewWithdraw.setOnClickListener(null);
    viewWithdraw = null;
    viewLinkInfo.setOnClickListener(null);
    viewLinkInfo = null;
    viewNetDeposit.setOnClickListener(null);
    viewNetDeposit = null;
  }
}
