/*
 * Wires the bank-transfer withdrawal screen's views, click handlers and resources into a
 * DetailedWithdrawFragment, and later releases them. The constructor looks up each required view
 * in the inflated layout and assigns it to the fragment. It also attaches debounced click
 * listeners to the withdraw button and the two info images. A withdraw click reads the fragment's
 * current state and validates bank, account number and amount, reporting each failure through the
 * presenter's view; only when all checks pass does it send one of two withdrawal requests. unbind
 * may run only once, and afterwards the fragment no longer holds any of these views.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.evtario.sportpesa.fundsmodule.data.params.cash_out.BankTransferParams;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.util.view.ViewUtils;
import app.preferences.AppPreferences;
import app.registration.util.NullSafe;
import app.funds.ColorRes;
import app.funds.ViewIds;
import app.funds.StringResources;
import app.funds.deposit.ShowLoadingAction;
import app.funds.deposit.HideLoadingAction;
import app.funds.deposit.WithdrawSubscriber;
import app.funds.deposit.CashOutPresenter;
import app.funds.deposit.BasicResponseSubscriber;
import app.funds.deposit.HideLoadingAction2;
import app.funds.deposit.WithdrawView;
import app.funds.deposit.ShowProgressActionAlt;
import app.withdraw.WithdrawProvider;

public class DetailedWithdrawFragment_ViewBinding implements Unbinder {

    /**
     * Fragment whose fields are filled here; unbind sets this to null so that a second unbind can
     * be detected.
     */
    public DetailedWithdrawFragment target;

    /**
     * Views that received click listeners, kept here so unbind can detach those listeners after
     * the fragment's own view fields are cleared.
     */
    public View btnWithdrawView;
    public View imgInfoView;
    public View imgNetDepositView;

    public DetailedWithdrawFragment_ViewBinding(DetailedWithdrawFragment target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent from the layout, and castView throws if the
        // view is not of the expected class; the quoted text names the field in those error
        // messages.
        target.etAccountNumber = Utils.castView(Utils.findRequiredView(source, ViewIds.et_account_number,
                "field 'etAccountNumber'"), ViewIds.et_account_number,
                "field 'etAccountNumber'", EditText.class);

        target.etAmount = Utils.castView(Utils.findRequiredView(source, ViewIds.et_amount, "field " +
                        "'etAmount'"),
                ViewIds.et_amount, "field 'etAmount'", EditText.class);

        target.tvBalance = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_balance, "field " +
                        "'tvBalance'"),
                ViewIds.tv_balance, "field 'tvBalance'", TextView.class);

        // Looked up without a cast first because the same view is both stored as a field and given
        // a click listener.
        View btnWithdraw = Utils.findRequiredView(source, ViewIds.btn_withdraw, "field " +
                        "'btnWithdraw' and " +
                        "method 'requestWithdraw'");

        target.btnWithdraw = Utils.castView(btnWithdraw,
                ViewIds.btn_withdraw, "field 'btnWithdraw'",
                Button.class);
        btnWithdrawView = btnWithdraw;

        // The debouncing listener ignores clicks that arrive right after one it has just handled,
        // so one quick double tap does not send two withdrawals.
        btnWithdraw.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View viewa) {
                // The listener reads fragment fields when the click happens, not when binding
                // runs, so views bound further down this constructor, such as tvBankErr and
                // spBanks, are already set by then.
                ViewUtils.hideKeyboard(target.getView());
                // Bank and account errors left from an earlier attempt are hidden before
                // validating again, so only the current failures stay visible.
                target.tvBankErr.setVisibility(View.GONE);
                target.tvAccountErr.setVisibility(View.GONE);

                CashOutPresenter presenter = target.presenter;
                String paymentMethod = target.methodName;
                String provider = target.mProvider;
                int bankPosition = target.spBanks.getSelectedItemPosition();
                String accountNumber = target.etAccountNumber.getText().toString();
                String amount = target.etAmount.getText().toString();
                double minAmount = target.minAmount;
                double maxAmount = target.maxAmount;
                String countryCode = target.externalId;

                // Position 0 of the bank spinner means no bank has been selected
                boolean detailsValid = true;
                // Bank and account are checked without returning early, so every failing field
                // shows its error from a single tap.
                if (bankPosition == 0) {
                    ((WithdrawView) presenter.view).showSelectBankErr();
                    detailsValid = false;
                }
                // The account number only has to pass the emptiness check; no format rule is
                // applied here.
                if (!NullSafe.isNotEmpty(accountNumber)) {
                    ((WithdrawView) presenter.view).showAccountErr();
                    detailsValid = false;
                }

                // valid becomes true only when the amount is in range and the bank and account
                // checks also passed, so a good amount cannot override an earlier failure.
                boolean valid = false;
                // An empty or non-numeric amount takes the no-argument showAmountErr instead of
                // the range form, and parseDouble runs only after isNumeric has accepted the text.
                if (NullSafe.isNotEmpty(amount) && NullSafe.isNumeric(amount)) {
                    double value = Double.parseDouble(amount);
                    // Both limits are inclusive. With minAmount 100 and maxAmount 5000, the
                    // entries "100" and "5000" pass. "6000" calls showAmountErr(true) and "50"
                    // calls showAmountErr(false), so the view can tell an amount above the maximum
                    // from one below the minimum.
                    if (value >= minAmount && value <= maxAmount) {
                        valid = detailsValid;
                    } else {
                        ((WithdrawView) presenter.view).showAmountErr(value > maxAmount);
                    }
                } else {
                    ((WithdrawView) presenter.view).showAmountErr();
                }

                if (valid) {
                    // The amount is parsed again because the earlier value was local to the
                    // validation block. The numeric form goes only into the bank-transfer params,
                    // while the other request is sent the original text.
                    double value = Double.parseDouble(amount);
                    WithdrawProvider flutterwave = WithdrawProvider.FLUTTERWAVE;
                    // The provider name picks the route and is compared without regard to case. A
                    // match sends the request through dataService with the stored credentials and
                    // currency, the country code from externalId and the bank code; any other
                    // provider goes through cashOutRepository with BankTransferParams.
                    if (provider.equalsIgnoreCase("flutterwave")) {
                        // The loading indicator is shown when the request is subscribed and hidden
                        // when it completes or fails, because doOnTerminate runs on both outcomes;
                        // WithdrawSubscriber handles the result.
                        presenter.dataService.requestWithdrawIoM(
                                ((AppPreferences) presenter.userDataStore).getUsername(),
                                ((AppPreferences) presenter.userDataStore).getToken(),
                                paymentMethod, amount,
                                ((AppPreferences) presenter.userDataStore).getCurrency2(),
                                provider, countryCode, accountNumber,
                                presenter.banks.get(bankPosition).getCode())
                                .doOnSubscribe(new ShowLoadingAction(presenter))
                                .doOnTerminate(new HideLoadingAction(presenter))
                                .subscribe(new WithdrawSubscriber(presenter));
                    } else {
                        // presenter.banks is indexed with the spinner position, so the list must
                        // be ordered like the spinner's items. This route uses its own pair of
                        // loading actions and passes the result to BasicResponseSubscriber.
                        presenter.cashOutRepository.fintegrateBankTransfer(new BankTransferParams(accountNumber, value,
                                presenter.banks.get(bankPosition).getCode(),
                                presenter.banks.get(bankPosition).getName(),
                                ((AppPreferences) presenter.userDataStore).getToken(),
                                ((AppPreferences) presenter.userDataStore).getUsername(),
                                ((AppPreferences) presenter.userDataStore).getUsername()))
                                .doOnSubscribe(new ShowProgressActionAlt(presenter))
                                .doOnTerminate(new HideLoadingAction2(presenter))
                                .subscribe(new BasicResponseSubscriber(presenter));
                    }
                }
            }
        });

        target.toolbar = Utils.castView(Utils.findRequiredView(source, ViewIds.tb_withdraw_amount,
                "field 'toolbar'"),
                ViewIds.tb_withdraw_amount, "field 'toolbar'", Toolbar.class);

        target.tvMinMaxLimit = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_min_max, "field " +
                        "'tvMinMaxLimit'"),
                ViewIds.tv_min_max, "field 'tvMinMaxLimit'", TextView.class);

        target.tvFee = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_fee, "field 'tvFee'"),
                ViewIds.tv_fee, "field 'tvFee'",
                TextView.class);

        target.tvFeeApplied = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_fee_applied, "field " +
                        "'tvFeeApplied'"),
                ViewIds.tv_fee_applied, "field 'tvFeeApplied'",
                TextView.class);

        target.tvChargesTxt = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_charges_text,
                "field 'tvChargesTxt'"),
                ViewIds.tv_charges_text, "field 'tvChargesTxt'",
                TextView.class);

        target.tvBankErr = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_bank_err, "field " +
                        "'tvBankErr'"),
                ViewIds.tv_bank_err, "field 'tvBankErr'", TextView.class);

        target.tvAccountErr = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_account_number_err,
                "field " +
                        "'tvAccountErr'"),
                ViewIds.tv_account_number_err, "field " +
                        "'tvAccountErr'", TextView.class);

        target.tvAmountErr = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_amount_err, "field " +
                        "'tvAmountErr'"),
                ViewIds.tv_amount_err, "field 'tvAmountErr'", TextView.class);

        target.spBanks = Utils.castView(Utils.findRequiredView(source, ViewIds.sp_banks, "field " +
                    "'spBanks'"),
                ViewIds.sp_banks, "field 'spBanks'", Spinner.class);

        target.llPendingWithdraw = Utils.castView(Utils.findRequiredView(source, ViewIds.ll_pending_withdraw,
                "field 'llPendingWithdraw'"),
                ViewIds.ll_pending_withdraw, "field 'llPendingWithdraw'", LinearLayout.class);

        target.svContent = Utils.castView(Utils.findRequiredView(source, ViewIds.sv_content, "field " +
                        "'svContent'"),
                ViewIds.sv_content, "field 'svContent'", ScrollView.class);

        target.tvFaq = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_faq, "field 'tvFaq'"),
                ViewIds.tv_faq, "field 'tvFaq'",
                TextView.class);

        target.tvAssociatedDepo = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_associated_depo, "field " +
                        "'tvAssociatedDepo'"),
                ViewIds.tv_associated_depo, "field " +
                        "'tvAssociatedDepo'", TextView.class);

        target.tvPlc = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_plc, "field 'tvPlc'"),
                ViewIds.tv_plc, "field 'tvPlc'",
                TextView.class);

        // Both info images forward to the same fragment onClick, passing along the view that was
        // clicked.
        View imgInfo = Utils.findRequiredView(source, ViewIds.img_info, "method 'onClick'");
        imgInfoView = imgInfo;

        imgInfo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View viewa) {
                target.onClick(viewa);
            }

        });

        View imgNetDeposit = Utils.findRequiredView(source, ViewIds.img_net_deposit, "method 'onClick'");
        imgNetDepositView = imgNetDeposit;

        imgNetDeposit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View viewa) {
                target.onClick(viewa);
            }

        });

        // The colour and strings are read once, at bind time, from the layout's context, so they
        // reflect the resources in force when the view was created.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.clrAllSet = androidx.core.content.ContextCompat.getColor(context, ColorRes.all_set);

        target.faq1 = res.getString(StringResources.detailed_withdraw_faq_1);
        target.faq2 = res.getString(StringResources.detailed_withdraw_faq_2);
        target.faq3 = res.getString(StringResources.detailed_withdraw_faq_3);
        target.sportpesaRegulator = res.getString(StringResources.sportpesa_regulator);
    }

    @Override
    public void unbind() {
        DetailedWithdrawFragment target = this.target;
        // A second unbind fails with an exception instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the view fields lets the old view hierarchy be collected while the fragment
        // instance lives on.
        target.etAccountNumber = null;
        target.etAmount = null;
        target.tvBalance = null;
        target.btnWithdraw = null;
        target.toolbar = null;
        target.tvMinMaxLimit = null;
        target.tvFee = null;
        target.tvFeeApplied = null;
        target.tvChargesTxt = null;
        target.tvBankErr = null;
        target.tvAccountErr = null;
        target.tvAmountErr = null;
        target.spBanks = null;
        target.llPendingWithdraw = null;
        target.svContent = null;
        target.tvFaq = null;
        target.tvAssociatedDepo = null;
        target.tvPlc = null;

        // The listeners capture the fragment, so they are removed; otherwise the old views would
        // keep the fragment reachable.
        btnWithdrawView.setOnClickListener(null);
        btnWithdrawView = null;
        imgInfoView.setOnClickListener(null);
        imgInfoView = null;
        imgNetDepositView.setOnClickListener(null);
        imgNetDepositView = null;
    }
}
