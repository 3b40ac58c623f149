/*
 * Shows the withdrawal form for a single withdraw method and serves as the view that the cash-out
 * and cancel-withdraw presenters call back into. onCreate unpacks the method from the arguments
 * into plain fields, logs an analytics event and starts the bank-list request. onViewCreated then
 * builds the limits, fee and FAQ texts from those same fields and wires the input listeners. When
 * goToHome is set, onStart also reloads the pending withdrawals each time the screen starts. The
 * limit, fee and currency fields are shared state: the fee text, the error methods and the success
 * navigation all read them, so they must be set before the view is built.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.fundsmodule.data.models.PendingWithdraw;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod;
import com.evtario.sportpesa.fundsmodule.data.models.AdyenPostBody;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CreditDebitCardsResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.Bank;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.PesalinkData;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.UserDetailsPesalinkData;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.DepositInfoFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawSuccessFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.unverified.WithdrawUnverifiedFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.view_holders.CardItemVH;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import app.util.view.ViewUtils;
import app.preferences.AppPreferences;
import app.ui.fragments.BaseFragment;
import app.registration.util.NullSafe;
import ui.dialogs.DialogHelper;
import app.ui.navigation.FragmentNavigator;
import app.config.AppConfig;
import app.funds.ColorRes;
import app.funds.DrawableRes;
import app.funds.LayoutRes;
import app.funds.StringResources;
import app.funds.ViewIds;
import app.funds.deposit.BankListSubscriber;
import app.funds.deposit.CashOutPresenter;
import app.funds.deposit.HideMainProgressAction;
import app.funds.deposit.HideLoadingAction;
import app.funds.deposit.WithdrawRequestSubscriber;
import app.funds.deposit.ShowLoadingViewAction;
import app.funds.deposit.ShowProgressAction;
import app.funds.deposit.WithdrawView;
import app.funds.transactions.withdraw.WithdrawPresenter;
import app.funds.withdraw.pending.PendingWithdrawListRenderer;
import app.funds.withdraw.bank.AccountFocusListener;
import app.funds.withdraw.bank.AccountTextWatcher;
import app.funds.withdraw.bank.AmountErrorResRunnable;
import app.funds.withdraw.bank.AmountErrorRunnable;
import app.funds.withdraw.bank.AmountFocusListener;
import app.funds.withdraw.bank.AmountTextWatcher;
import app.funds.withdraw.bank.BackNavClickListener;
import app.funds.withdraw.bank.BankSelectionListener;
import app.funds.withdraw.bank.BankSpinnerAdapter;
import app.funds.withdraw.bank.DetailedWithdrawCancelHandler;
import app.funds.withdraw.bank.OpenUrlSpan;

import java.util.List;

import org.parceler.Parcels;

import rx.Observable;

/**
 * Suppresses the lint warning about resource ids used where constants are expected, such as the id
 * comparisons in onClick.
 */
@SuppressLint("NonConstantResourceId")
public class DetailedWithdrawFragment extends BaseFragment implements WithdrawView,
        app.funds.transactions.withdraw.WithdrawView {

    /**
     * The three FAQ parts and the regulator text are joined in this order in the flutterwave
     * block, and only the second part becomes a link.
     */
    @BindString(StringResources.sportpesa_regulator)
    public String sportpesaRegulator;
    @BindString(StringResources.detailed_withdraw_faq_1)
    public String faq1;
    @BindString(StringResources.detailed_withdraw_faq_2)
    public String faq2;
    @BindString(StringResources.detailed_withdraw_faq_3)
    public String faq3;
    /**
     * Colour of the linked FAQ part, so the tappable text stands out from the rest.
     */
    @BindColor(ColorRes.all_set)
    public int clrAllSet;
    @BindView(ViewIds.tv_associated_depo)
    public TextView tvAssociatedDepo;
    @BindView(ViewIds.tv_plc)
    public TextView tvPlc;
    @BindView(ViewIds.tv_faq)
    public TextView tvFaq;
    /**
     * Hidden by clearErrors and shown again by showAccountErr.
     */
    @BindView(ViewIds.tv_account_number_err)
    public TextView tvAccountErr;
    @BindView(ViewIds.tv_fee)
    public TextView tvFee;
    @BindView(ViewIds.tv_charges_text)
    public TextView tvChargesTxt;
    @BindView(ViewIds.tv_fee_applied)
    public TextView tvFeeApplied;
    /**
     * Doubles as an error label: showAmountErr(boolean) recolours it and rewrites its text.
     */
    @BindView(ViewIds.tv_min_max)
    public TextView tvMinMaxLimit;
    @BindView(ViewIds.tv_amount_err)
    public TextView tvAmountErr;
    @BindView(ViewIds.tv_balance)
    public TextView tvBalance;
    /**
     * Hidden by clearErrors and shown again by showSelectBankErr.
     */
    @BindView(ViewIds.tv_bank_err)
    public TextView tvBankErr;
    /**
     * Container that the pending-withdraw renderer fills with rows or replaces with its empty
     * state.
     */
    @BindView(ViewIds.ll_pending_withdraw)
    public LinearLayout llPendingWithdraw;
    /**
     * Starts empty and is filled through bankAdapter when the bank request delivers setBanksList.
     */
    @BindView(ViewIds.sp_banks)
    public Spinner spBanks;
    /**
     * Enabled or disabled only through setSubmitEnabled and setEnabledFlag, which do the same
     * thing.
     */
    @BindView(ViewIds.btn_withdraw)
    public Button btnWithdraw;
    @BindView(ViewIds.et_account_number)
    public EditText etAccountNumber;
    @BindView(ViewIds.et_amount)
    public EditText etAmount;
    /**
     * Its top and side margins are zeroed when the toolbar is hidden, so the content takes the
     * freed space.
     */
    @BindView(ViewIds.sv_content)
    public ScrollView svContent;
    @BindView(ViewIds.tb_withdraw_amount)
    public Toolbar toolbar;

    public WithdrawPresenter cancelWithdrawPresenter;
    /**
     * Filled in onCreate; vasId, externalId and bankDescription are only set for a WithdrawMethod,
     * while pendingMessage only changes through setFAQUrl.
     */
    public String methodName, mProvider, bankDescription, vasId, pendingMessage, externalId, currency;
    public CashOutPresenter presenter;
    public PendingWithdrawListRenderer pendingWithdrawView;
    public BankSpinnerAdapter bankAdapter;
    /**
     * The limits drive the hint, the payable-amount range check and the error text; mFee is read
     * together with stFeeType.
     */
    public double minAmount, maxAmount, userBalance, mFee;
    /**
     * In updateFeeText a value of 1 means a flat fee in currency, and any other value means a
     * percentage of the amount.
     */
    public int stFeeType;
    /**
     * When true, the toolbar is hidden, pending withdrawals load in onStart, a successful cancel
     * shows the empty state, and the flag is handed on to the success screen.
     */
    public boolean goToHome;
    /**
     * Holds either a WithdrawMethod or a FundMethod; any other type leaves every derived field at
     * its default.
     */
    public Object mWithdrawMethod;

    /**
     * The bundle keys here must match the ones read back in onCreate.
     */
    public static DetailedWithdrawFragment newInstance(Object withdrawMethod,
                                                       boolean goToHome, String currency) {
        DetailedWithdrawFragment fragment = new DetailedWithdrawFragment();
        Bundle bundle = new Bundle();
        // Parcels.wrap needs a type that Parceler can wrap, which is why the method travels as
        // Object but is unwrapped back to its real class.
        bundle.putParcelable("object", Parcels.wrap(withdrawMethod));
        bundle.putBoolean("any_bool", goToHome);
        bundle.putString("currency", currency);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int layoutResId() {
        return LayoutRes.fragment_detailed_withdraw;
    }

    @Override
    public boolean[] selectedStates() {
        // Five flags with only the second one set.
        return new boolean[]{false, true, false, false, false};
    }

    /**
     * Relies on onCreate having already filled methodName, mProvider, the limits and currency from
     * the arguments.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pendingWithdrawView = new PendingWithdrawListRenderer(requireContext());
        if (goToHome) {
            toolbar.setVisibility(View.GONE);
            // Assumes the scroll view sits directly in a FrameLayout; otherwise the cast fails.
            FrameLayout.LayoutParams params =
                    (FrameLayout.LayoutParams) svContent.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            svContent.setLayoutParams(params);
        } else {
            toolbar.setVisibility(View.VISIBLE);
            toolbar.setTitle(methodName + " " + getString(StringResources.withdraw));
            toolbar.setNavigationIcon(DrawableRes.ic_back_white);
            toolbar.setNavigationOnClickListener(new BackNavClickListener(this));
        }

        // South Africa shows only the minimum and skips the fee line, the charges text and the
        // flutterwave extras entirely.
        if (AppConfig.isSouthAfrica()){
            tvMinMaxLimit.setText(getString(StringResources.min_amount, currency,
                    ViewUtils.formatMoney(minAmount)));
        } else{
            tvMinMaxLimit.setText(getString(StringResources.min_max_amount,
                    currency + " " + ViewUtils.formatMoney(minAmount),
                    currency + " " + ViewUtils.formatMoney(maxAmount)));
            tvFee.setVisibility(View.VISIBLE);
            updateFeeText();
            tvChargesTxt.setVisibility(View.GONE);
            // Flutterwave withdrawals get a method summary card, the FAQ text with its link, and
            // the bank description.
            if (mProvider.equalsIgnoreCase("flutterwave")) {
                // The cast holds only when the method came in as a WithdrawMethod, the only type
                // whose provider value is read from getProvider.
                new CardItemVH(requireContext(), parentLayout).bind((WithdrawMethod) mWithdrawMethod,
                        methodName, vasId, userBalance, currency);
                SpannableStringBuilder builder = new SpannableStringBuilder(faq1);
                builder.append(faq2);
                builder.append(faq3);
                builder.append(sportpesaRegulator);
                OpenUrlSpan urlSpan = new OpenUrlSpan(this);
                // The link spans exactly the second FAQ part; for example, parts of 10 and 8
                // characters give the range 10 to 18.
                int end1 = faq1.length() + faq2.length();
                builder.setSpan(urlSpan, faq1.length(), faq1.length() + faq2.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new StyleSpan(Typeface.BOLD), faq1.length(), end1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(clrAllSet), faq1.length(), end1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                tvFaq.setText(builder);
                tvFaq.setVisibility(View.VISIBLE);
                // Without LinkMovementMethod the TextView would ignore taps on the clickable span.
                tvFaq.setMovementMethod(LinkMovementMethod.getInstance());

                tvAssociatedDepo.setVisibility(View.VISIBLE);
                tvPlc.setText(bankDescription);
                tvPlc.setVisibility(View.VISIBLE);
            }
        }
        etAmount.setHint(
                getString(StringResources.withdraw_amount_hint, currency.toUpperCase()));

        // Each listener wraps this fragment so it can reach the fields and the error and fee
        // methods above.
        etAmount.setOnFocusChangeListener(new AmountFocusListener(this));
        etAccountNumber.setOnFocusChangeListener(new AccountFocusListener(this));
        etAmount.addTextChangedListener(new AmountTextWatcher(this));
        etAccountNumber.addTextChangedListener(new AccountTextWatcher(this));
        spBanks.setOnItemSelectedListener(new BankSelectionListener(this));
        // Created empty; setBanksList later replaces its items and refreshes the spinner.
        bankAdapter = new BankSpinnerAdapter(requireContext());

        spBanks.setAdapter(bankAdapter);
    }

    /**
     * Rewrites the fee line and the deducted-total line from the current amount text and is safe
     * to call on every edit. For a flat fee of 50 and an amount of 1000, the total is 1050. For a
     * percentage fee of 2, it is 1000 * 2 / 100 + 1000 = 1020.
     */
    public final void updateFeeText() {
        String amount = etAmount.getText().toString();
        String label = getString(StringResources.fee_with_deducted_label);
        String labelWithCur = " " + currency + " ";
        if (mFee > 0) {
            // Remains 0 when the amount is not numeric, but the range check below also fails then,
            // so zero is never shown.
            double payableAmount = 0f;
            if (stFeeType == 1) {
                tvFee.setText(getString(StringResources.fee_label,
                        currency, ViewUtils.formatMoney(mFee)));
                if (NullSafe.isNumeric(amount)) {
                    payableAmount = Double.parseDouble(amount) + mFee;
                }
            } else {
                tvFee.setText(getString(StringResources.fee_label_percentage, mFee + "%"));
                // when fee is of type percentage
                if (NullSafe.isNumeric(amount)) {
                    payableAmount = Double.parseDouble(amount) * mFee
                            / 100 + Double.parseDouble(amount);
                }
            }
            // The check is inclusive at both ends; outside the range the bold part holds only the
            // currency, with no total.
            if (NullSafe.isNumeric(amount)
                    && Double.parseDouble(amount) >= minAmount
                    && Double.parseDouble(amount) <= maxAmount) {
                // Removes any en dash from the currency part before adding the formatted total.
                labelWithCur = labelWithCur.replace("\u2013", "") + ViewUtils.formatMoney(payableAmount);
            }
            SpannableString span = new SpannableString(label + labelWithCur);
            // Bold runs from the end of the label to the end of the text, covering the currency
            // and any total.
            span.setSpan(new StyleSpan(Typeface.BOLD), label.length(), label.length()
                    + labelWithCur.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvFeeApplied.setText(span);
            tvFee.setVisibility(View.VISIBLE);
            tvFeeApplied.setVisibility(View.VISIBLE);
        } else {
            tvFee.setVisibility(View.GONE);
            tvFeeApplied.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the pending list is fetched again each time the user returns to
        // this screen.
        if (goToHome){
            // Load the pending withdrawals
            presenter.dataService.getPendingWithdraws(ApiVersionDetector.getApiVersion(),
                    ((AppPreferences) presenter.userDataStore).getUsername(),
                    ((AppPreferences) presenter.userDataStore).getToken())
                    .doOnSubscribe(new ShowLoadingViewAction(presenter))
                    .doOnTerminate(new HideMainProgressAction(presenter))
                    .subscribe(new WithdrawRequestSubscriber(presenter));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Unwraps back to the concrete class that was wrapped in newInstance, which the
            // instanceof checks below rely on.
            mWithdrawMethod = Parcels.unwrap(bundle.getParcelable("object"));
            goToHome = bundle.getBoolean("any_bool");
            currency = bundle.getString("currency");
            if (mWithdrawMethod instanceof WithdrawMethod){
                WithdrawMethod methodIoM = (WithdrawMethod) mWithdrawMethod;
                methodName = methodIoM.getMethodNameIOM();
                mProvider = methodIoM.getProvider();
                minAmount = methodIoM.getMinimum();
                maxAmount = methodIoM.getMaximum();
                externalId = methodIoM.getExternalId();
                vasId = methodIoM.getDetailedPaymentMethodId();
                mFee = methodIoM.getFee();
                stFeeType = methodIoM.getFeeType();
                bankDescription = methodIoM.getBankDescription();
                userBalance = methodIoM.getBalanceAmount();
            } else if (mWithdrawMethod instanceof FundMethod){
                FundMethod cashOutMethod = (FundMethod) mWithdrawMethod;
                methodName = cashOutMethod.getProvider();
                mProvider = cashOutMethod.getKeyword();
                minAmount = cashOutMethod.getMinimumAmount();
                maxAmount = cashOutMethod.getMaximumAmount();
            }
        }

        // The event carries the method name resolved above, which is null if the arguments held
        // neither method type.
        Bundle analyticsBundle = new Bundle();
        analyticsBundle.putSerializable("Withdraw_Method", methodName);
        presenter.configRepository.logEventWithParams("Access_to_funds_withdraw", analyticsBundle);

        // Load the bank list for the selected provider
        String selectBankLabel = getString(StringResources.select_bank);
        // The bank source depends on the provider key: flutterwave asks the API with the user's
        // country, name and token; bank_tr uses the repository; any other provider makes no
        // request.
        Observable<List<Bank>> banksObservable;
        if (mProvider.equalsIgnoreCase("flutterwave")) {
            String countryName = ((AppPreferences) presenter.userDataStore).getUser().getCountryName();
            String username = ((AppPreferences) presenter.userDataStore).getUsername();
            String token = ((AppPreferences) presenter.userDataStore).getToken();
            // Subscribes on the io scheduler and observes on the main thread, so
            // BankListSubscriber can touch views.
            banksObservable = presenter.dataService.api
                    .getWithdrawBanksIoM(countryName, "flutterwave", username, token)
                    .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
        } else if (mProvider.equalsIgnoreCase("bank_tr")) {
            banksObservable = presenter.cashOutRepository.getBanksList();
        } else {
            banksObservable = null;
        }
        if (banksObservable != null) {
            // doOnTerminate runs on both completion and error, so the loading indicator is hidden
            // either way.
            banksObservable.doOnSubscribe(new ShowProgressAction(presenter))
                    .doOnTerminate(new HideLoadingAction(presenter))
                    .subscribe(new BankListSubscriber(presenter, selectBankLabel));
        }
    }

    /**
     * Posts to the UI thread because presenter callbacks may arrive off the main thread.
     */
    @Override
    public void showErrorMsg(String message) {
        requireActivity().runOnUiThread(
                new AmountErrorRunnable(this, message));
    }

    @Override
    public void showAccountErr() {
        tvAccountErr.setVisibility(View.VISIBLE);
    }

    /**
     * Marks the amount field with the error background and icon and sets the empty-input message.
     */
    @Override
    public void showAmountErr() {
        tvAmountErr.setText(getString(StringResources.err_input_empty));
        etAmount.setBackgroundResource(DrawableRes.bg_edit_text_rounded_err);
        etAmount.setCompoundDrawablesWithIntrinsicBounds(null, null,
                getResources().getDrawable(DrawableRes.ic_odds_error), null);
    }

    /**
     * True always shows the min–max range; false repeats the regional choice made in
     * onViewCreated. Either way, the label turns to the error colour at full opacity.
     */
    @Override
    public void showAmountErr(boolean isMinMax) {
        etAmount.setBackgroundResource(DrawableRes.bg_edit_text_rounded_err);
        etAmount.setCompoundDrawablesWithIntrinsicBounds(null, null,
                getResources().getDrawable(DrawableRes.ic_odds_error), null);
        tvMinMaxLimit.setTextColor(getResources().getColor(ColorRes.border_edit_text_err));
        tvMinMaxLimit.setAlpha(1.0f);
        if (isMinMax) {
            tvMinMaxLimit.setText(getString(StringResources.min_max_amount,
                    currency + " " + ViewUtils.formatMoney(minAmount),
                    currency + " " + ViewUtils.formatMoney(maxAmount)));
        } else {
            if (AppConfig.isSouthAfrica()){
                tvMinMaxLimit.setText(getString(StringResources.min_amount, currency,
                        ViewUtils.formatMoney(minAmount)));
            } else {
                tvMinMaxLimit.setText(getString(StringResources.min_max_amount,
                        currency + " " + ViewUtils.formatMoney(minAmount),
                        currency + " " + ViewUtils.formatMoney(maxAmount)));
            }
        }
    }

    @Override
    public void showSelectBankErr() {
        tvBankErr.setVisibility(View.VISIBLE);
    }

    @OnClick
    public void onClick(View view) {
        // The info icon opens the deposit info screen for this method, and the net-deposit icon
        // opens a help dialog.
        if (view.getId() == ViewIds.img_info) {
            DepositInfoFragment fragment = DepositInfoFragment.newInstance(
                    methodName, mProvider, false, true, false, "", "");
            // Assumes the host activity is a BaseNavActivity; if it has no navigator yet, the tap
            // does nothing.
            FragmentNavigator navigator = ((BaseNavActivity) contentListener).navigator;
            if (navigator != null) {
                navigator.pushFragment(fragment);
            }
        } else if (view.getId() == ViewIds.img_net_deposit) {
            new DialogHelper(requireContext()).showConfirmDialog(
                    getString(StringResources.net_deposit),
                    getString(StringResources.net_deposit_dialog_help),
                    getString(StringResources.label_okay),
                    true, true, false,
                    "", "", "", true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Moving focus to the parent and hiding the keyboard means neither input starts out
        // focused when the screen resumes.
        ViewGroup group = parentLayout;
        if (group != null) {
            group.requestFocus();
        }
        ViewUtils.hideKeyboard(parentLayout);
    }

    /**
     * Replaces the adapter's list rather than appending, so repeated loads never duplicate banks.
     */
    @Override
    public void setBanksList(List<Bank> banks) {
        bankAdapter.items.clear();
        bankAdapter.items.addAll(banks);
        bankAdapter.notifyDataSetChanged();
    }

    @Override
    public void setUserBalance(BalanceResponse userBalance) {
        // A null balance leaves the previous text unchanged.
        if (userBalance != null) {
            String balance = currency + " " + ViewUtils.formatMoney(userBalance.getBalance());
            tvBalance.setText(balance);
        }
    }

    @Override
    public void showCancelWithdrawMessage(boolean isSuccess) {
        ViewUtils.showToast(requireContext(), getString(
                (isSuccess ? StringResources.cancel_withdraw_success : StringResources.cancel_withdraw_err)));
        // Only the goToHome mode shows the pending list, so only then is it switched to the empty
        // state.
        if (isSuccess && goToHome){
            showNoPendingWithdraw();
        }
    }

    @Override
    public void setPendingWithdraws(List<PendingWithdraw> pendingWithdrawList) {
        // The cancel handler routes a cancel tap on a row back through this fragment.
        pendingWithdrawView
                .showPendingWithdraws(llPendingWithdraw, pendingWithdrawList, currency,
                        new DetailedWithdrawCancelHandler(this));
    }

    @Override
    public void showNoPendingWithdraw() {
        pendingWithdrawView.showEmptyState(llPendingWithdraw);
    }

    @Override
    public void setFAQUrl(String faqUrl) {
        // Stores the URL in pendingMessage; nothing on screen changes.
        this.pendingMessage = faqUrl;
    }

    @Override
    public void onRequestedSuccess(boolean isFinnoh) {
        // The flag picks the flutterwave texts and adds an info icon and a type flag to the
        // success screen's arguments; the bank-transfer path keeps the default texts.
        if (isFinnoh){
            Fragment fragment = WithdrawSuccessFragment.newInstance(
                    getString(StringResources.flutterwave_success_title),
                    getString(StringResources.flutterwave_success_desc), goToHome, 2, true);
            // Relies on newInstance having set arguments; a null bundle here would throw.
            Bundle arguments = fragment.getArguments();
            arguments.putBoolean("type", true);
            arguments.putInt("icon", DrawableRes.ic_info);
            fragment.setArguments(arguments);
            FragmentNavigator navigator = ((BaseNavActivity) contentListener).navigator;
            if (navigator != null) {
                navigator.pushFragment(fragment);
            }
        } else{
            WithdrawSuccessFragment fragment = WithdrawSuccessFragment.newInstance(
                    getString(StringResources.withdraw_request_confirmed),
                    getString(StringResources.bank_transfer_success_description), goToHome, 2,
                    true);
            FragmentNavigator navigator = ((BaseNavActivity) contentListener).navigator;
            if (navigator != null) {
                navigator.pushFragment(fragment);
            }
        }
    }

    @Override
    public void showErrorCode(int error) {
        // Posts to the UI thread like showErrorMsg, but passes a string resource instead of text.
        requireActivity().runOnUiThread(
                new AmountErrorResRunnable(this, error));
    }

    @Override
    public void openWithdrawErr() {
        // Pushes the unverified-account screen; when no navigator exists, the call is dropped.
        WithdrawUnverifiedFragment fragment = WithdrawUnverifiedFragment.newInstance(false);
        FragmentNavigator navigator = ((BaseNavActivity) contentListener).navigator;
        if (navigator != null) {
            navigator.pushFragment(fragment);
        }
    }

    /*
     * The calls below are the rest of WithdrawView. Texts and errors reach the same error label
     * and toast as the calls above; the deposit-provider calls (card, Adyen, Pesalink, mobile
     * money details) never reach this bank-transfer screen and leave it as it is.
     */
    @Override
    public void showNoticeText(String text) {
        ViewUtils.showToast(requireContext(), text);
    }

    @Override
    public void showErrorText(String text) {
        // Routes the text to the amount error label through the UI-thread runnable.
        showErrorMsg(text);
    }

    @Override
    public void showPesalinkData(PesalinkData pesalinkData) {
    }

    @Override
    public void showUserDetails(UserDetailsPesalinkData userDetailsPesalinkData) {
    }

    @Override
    public void setSubmitEnabled(boolean enable) {
        btnWithdraw.setEnabled(enable);
    }

    @Override
    public void setEnabledFlag(boolean isEnabled) {
        btnWithdraw.setEnabled(isEnabled);
    }

    @Override
    public void setLoading(boolean show) {
        showLoading(show);
    }

    @Override
    public void showBankDetails(String id, String name) {
    }

    @Override
    public void showTransactionDetails(String transactionId, String depositStatus, String msg,
                                       String status) {
    }

    @Override
    public void resetForm() {
        // setText triggers the text watchers added in onViewCreated, just as typing would.
        etAccountNumber.setText("");
        etAmount.setText("");
    }

    @Override
    public void showStatusCode(int statusCode) {
        // Treats the status code as a string resource for the amount error label.
        showErrorCode(statusCode);
    }

    @Override
    public void submitAdyenPayment(String id, AdyenPostBody body) {
    }

    @Override
    public void showCardError(String id) {
    }

    @Override
    public void showErrorDialog(int titleRes, int descRes) {
        // Uses only the description resource; the title resource plays no part.
        showErrorCode(descRes);
    }

    @Override
    public void showPendingWithdraws(List<PendingWithdraw> pendingWithdraws) {
        setPendingWithdraws(pendingWithdraws);
    }

    @Override
    public void showHintText(String text) {
        ViewUtils.showToast(requireContext(), text);
    }

    @Override
    public void showBankName(String bankName) {
    }

    @Override
    public void showNoInternet() {
        // Shows the same not-completed message as showRetry.
        showErrorCode(StringResources.withdraw_not_completed_desc);
    }

    /**
     * Hides the three error labels but keeps the min–max label's error colour.
     */
    @Override
    public void clearErrors() {
        tvBankErr.setVisibility(View.GONE);
        tvAccountErr.setVisibility(View.GONE);
        tvAmountErr.setVisibility(View.GONE);
    }

    @Override
    public void showWarningText(String warning) {
        ViewUtils.showToast(requireContext(), warning);
    }

    @Override
    public void showNoPendingWithdraws() {
        showNoPendingWithdraw();
    }

    @Override
    public void hideKeyboard() {
        ViewUtils.hideKeyboard(parentLayout);
    }

    @Override
    public void showErrorDialog(int title, String desc) {
        showErrorMsg(desc);
    }

    @Override
    public void showLoadingDialog() {
        showLoading(true);
    }

    @Override
    public void hideProgress() {
        showLoading(false);
    }

    @Override
    public void showMinMaxError(int min, int max) {
        // Shows the stored limits through the min–max branch of showAmountErr.
        showAmountErr(true);
    }

    @Override
    public void showCardDetails(String number, String name, String expiry, String verificationCode,
                                String displayName, Double amount) {
    }

    @Override
    public void showSuccessMessage(String message) {
        ViewUtils.showToast(requireContext(), message);
    }

    @Override
    public void showErrorMessage(String message) {
        showErrorMsg(message);
    }

    @Override
    public void showCardDeposit(CreditDebitCardsResponse saveCard, String url) {
    }

    @Override
    public void hideSkeleton() {
        // Hides the same loading state as hideProgress.
        showLoading(false);
    }

    @Override
    public void showEmptyState() {
        // Shows the same empty state as showNoPendingWithdraw.
        showNoPendingWithdraw();
    }

    @Override
    public void showRetry() {
        showErrorCode(StringResources.withdraw_not_completed_desc);
    }

    @Override
    public void clearInputs() {
        resetForm();
    }

    @Override
    public void onWithdrawCompleted() {
        // Always takes the bank-transfer success path, never the flutterwave one.
        onRequestedSuccess(false);
    }

    @Override
    public void showErrorMsg(int code) {
        // Overload that routes a resource code to the amount error label.
        showErrorCode(code);
    }

    @Override
    public void showToast(String message) {
        ViewUtils.showToast(requireContext(), message);
    }
}
