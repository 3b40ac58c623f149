/*
 * Drives the amount-entry screen for one payment method, used for both deposits and withdrawals.
 * The arguments bundle carries a wrapped method model of one of three types. onCreate copies that
 * model's limits, fees and identifiers into shared fields. onViewCreated then sets the hint, input
 * filters, labels and link texts by method keyword and region flags. Presenter callbacks from the
 * three implemented view interfaces do one of three things: start a payment web activity, update
 * the error, fee or balance views, or push a follow-up fragment through the host activity's
 * navigator.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.fundsmodule.data.models.AdyenPostBody;
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimitIoM;
import com.evtario.sportpesa.fundsmodule.data.models.PendingWithdraw;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CreditDebitCardsResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.PesalinkData;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.UserDetailsPesalinkData;
import com.evtario.sportpesa.fundsmodule.ui.funds.adyen.AdyenWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.DepositInfoFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.astropay.AstropayWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.paygate_web.DepositPaygateWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.mobilemoney.MobileMoneyWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.neteller.NetellerWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.skrill.SkrillWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.trustly.TrustlyWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.unverified.WithdrawUnverifiedFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.view_holders.CardItemVH;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import app.account.balance.BalancePresenter;
import app.account.balance.BalanceView;
import app.config.AppConfig;
import app.util.view.ViewUtils;
import app.funds.AttrRes;
import app.funds.ColorRes;
import app.funds.DrawableRes;
import app.funds.LayoutRes;
import app.funds.StringResources;
import app.funds.ViewIds;
import app.funds.deposit.DepositPresenter;
import app.funds.deposit.HideProgressAction;
import app.funds.deposit.HidePesalinkLoadingAction;
import app.funds.deposit.PendingWithdrawsSubscriber;
import app.funds.deposit.PesalinkUserDetailsSubscriber;
import app.funds.deposit.ShowLoadingAction3;
import app.funds.deposit.ShowPesalinkLoadingAction;
import app.funds.deposit.WithdrawView2;
import app.funds.transactions.withdraw.WithdrawPresenter;
import app.funds.transactions.withdraw.WithdrawView;
import app.funds.withdraw.AmountFocusListener;
import app.funds.withdraw.AmountInputWatcher;
import app.funds.withdraw.ErrorMessageCallback;
import app.funds.withdraw.MasterpassTermsSpan;
import app.funds.withdraw.MinMaxLimitWatcher;
import app.funds.withdraw.NavBackClickListener;
import app.funds.withdraw.RegisterLinkSpan;
import app.funds.withdraw.ShowAmountErrorRunnable;
import app.funds.withdraw.ShowErrorMessageRunnable;
import app.funds.withdraw.ShowFormattedErrorRunnable;
import app.funds.withdraw.ShowWithdrawErrorRunnable;
import app.funds.withdraw.WithdrawUrlSpan;
import app.funds.withdraw.pending.PendingWithdrawListRenderer;
import app.preferences.AppPreferences;
import app.registration.util.DecimalInputFilter;
import app.registration.util.DrawableUtils;
import app.registration.util.NullSafe;
import app.ui.navigation.FragmentNavigator;
import app.ui.fragments.BaseFragment;
import app.withdraw.WithdrawProvider;
import ui.dialogs.DialogHelper;

import java.util.List;

import org.parceler.Parcels;

/**
 * Acts as the view for three presenters at once: the deposit presenter, the withdraw presenter
 * used for cancelling, and the balance presenter. All three are public fields that nothing in this
 * class assigns, so they must be set before onViewCreated and onResume use them.
 */
@SuppressLint({"SetTextI18n", "NonConstantResourceId"})
public class WithdrawDepositAmountFragment extends BaseFragment implements
        WithdrawView2, BalanceView, WithdrawView {

    // Used both as the Bundle key for the withdraw/deposit flag and as the Intent extra key that
    // carries the URL or link to each web activity.
    private static final String TYPE = "type";
    // Compared with methodName rather than methodKeyword, so this branch is chosen by display
    // name.
    private static final String MOBILE_MONEY_WEB = "MPesa";
    // Used in onViewCreated for analytics when not in provider flow, and in onResume to reach its
    // preferences and deposit service directly.
    public DepositPresenter presenter;
    public WithdrawPresenter cancelWithdrawPresenter;
    public BalancePresenter userBalancePresenter;
    // Colours the clickable terms text in the ussd branch and the clickable FAQ segment.
    @BindColor(ColorRes.green)
    public int clrAllSet;
    // Colours only the tap-here segment of the two-method description built for IoM.
    @BindColor(ColorRes.pink)
    public int clrClick;
    // faq1, faq2 and either faq3 or faq3deposit are concatenated in that order, and only the faq2
    // range gets the link, bold and colour spans.
    @BindString(StringResources.detailed_withdraw_faq_1)
    public String faq1;
    @BindString(StringResources.detailed_withdraw_faq_2)
    public String faq2;
    @BindString(StringResources.detailed_withdraw_faq_3)
    public String faq3;
    @BindString(StringResources.detailed_withdraw_faq_3_deposit)
    public String faq3deposit;
    @BindString(StringResources.label_neteller)
    public String strNeteller;
    @BindString(StringResources.label_skrill)
    public String strSkrill;

    @BindView(ViewIds.cl_err_container)
    public ConstraintLayout clErrContainer;
    @BindView(ViewIds.toolbar)
    public Toolbar toolbar;
    @BindView(ViewIds.et_amount)
    public EditText etAmount;
    @BindView(ViewIds.tv_amount_label)
    public TextView tvAmountLabel;
    @BindView(ViewIds.tv_btn_withdraw)
    public TextView tvBtnWithdraw;
    @BindView(ViewIds.tv_faq)
    public TextView tvFaq;
    @BindView(ViewIds.tv_deposit_desc)
    public TextView tvDepositDesc;
    @BindView(ViewIds.tv_deposit_title)
    public TextView tvDepositTitle;
    @BindView(ViewIds.sv_content)
    public ScrollView svContent;
    @BindView(ViewIds.rl_balance)
    public RelativeLayout rlBalance;
    @BindView(ViewIds.rl_amount)
    public RelativeLayout rlAmount;
    @BindView(ViewIds.tv_min_max)
    public TextView tvMinMaxLimit;
    @BindView(ViewIds.tv_balance)
    public TextView tvBalance;
    @BindView(ViewIds.v_separator)
    public View vSeparator;
    @BindView(ViewIds.ll_btn_withdraw)
    public LinearLayout llWithdraw;
    @BindView(ViewIds.tv_err_desc)
    public TextView tvErrDesc;
    @BindView(ViewIds.tv_err_title)
    public TextView tvErrTitle;
    @BindView(ViewIds.ll_pending_withdraw)
    public LinearLayout llPendingWithdraw;
    @BindView(ViewIds.tv_skrill_neteller_desc)
    public TextView tvSkrillNetellerDesc;
    @BindView(ViewIds.tv_flash_title)
    public TextView tvFlashTitle;
    @BindView(ViewIds.tv_currency_chips)
    public TextView tvcurrencyChipsEq;
    @BindView(ViewIds.tv_fee)
    public TextView tvFee;
    @BindView(ViewIds.tv_fee_applied)
    public TextView tvFeeApplied;
    @BindView(ViewIds.tv_charges_text)
    public TextView tvChargesTxt;
    @BindView(ViewIds.ll_deposit_info)
    public LinearLayout llDepositInfo;
    @BindView(ViewIds.tv_link_info)
    public TextView tvLinkInfo;
    @BindView(ViewIds.rl_pesalink)
    public RelativeLayout rlPesalink;
    @BindView(ViewIds.tv_name)
    public TextView tvName;
    @BindView(ViewIds.tv_phone_number)
    public TextView tvPhoneNumber;
    @BindView(ViewIds.tv_bank)
    public TextView tvBank;

    // Holds the unwrapped argument object. Only FundMethod, DepositLimitIoM and WithdrawMethod are
    // recognised; any other type leaves every derived field at its default.
    public Object paymentMethod;
    public PendingWithdrawListRenderer pendingWithdrawView;
    // Read from the "show" key. When true, the toolbar is hidden, the balance row is restyled, the
    // button names the method, and pending withdrawals are fetched on resume if isWithdraw is also
    // true.
    public boolean providerFlow;
    public boolean isWithdraw;
    public String currency;
    public String balance;
    // Drives most branching in onViewCreated and onResume. Each model type fills it from a
    // different getter (keyword or provider).
    public String methodName;
    public String methodKeyword;
    // Both limits feed the min/max label and the inclusive range check in updateFeeDisplay.
    public double minAmount;
    public double maxAmount;
    // Only FundMethod sets this, so for the other two model types it stays false and the
    // mobile-operator branch hides the amount row.
    public boolean depositEnabled;
    // IoM related fields
    public String methodId;
    public String network;
    // Used as the card identifier for IoM withdrawals, except when the provider matches astropay
    // (case-insensitive).
    public String detailedMethodId;

    // Written only by setLoading; nothing in this class reads it.
    public boolean inProgress;
    // Holds the value delivered through showCardNumber.
    public String transactionRef;
    // Together with secondaryAccount, filled by showTransactionDetails and read by
    // updateDepositTexts to build the deposit title and description.
    public String primaryAccount;
    public String secondaryAccount;
    // feeType 1 means feeAmount is a flat sum; any other value treats it as a percentage. A
    // feeAmount of zero or less hides both fee views.
    public double feeAmount;
    public long feeType;
    // Only WithdrawMethod sets this; it is passed on to CardItemVH for IoM withdrawals.
    public double balanceAmount;

    // The Bundle keys written here ("object", "currency", "show", TYPE, "balance") must match the
    // ones read back in onCreate.
    public static WithdrawDepositAmountFragment newInstance(Object paymentMethod,
                                                            boolean providerFlow,
                                                            boolean isWithdraw,
                                                            String currency,
                                                            String balance) {
        // The method object is wrapped with Parcels.wrap so it can be stored as a Parcelable in
        // the Bundle; onCreate reverses this with Parcels.unwrap.
        Bundle args = new Bundle();
        WithdrawDepositAmountFragment fragment = new WithdrawDepositAmountFragment();
        args.putParcelable("object", Parcels.wrap(paymentMethod));
        args.putString("currency", currency);
        args.putBoolean("show", providerFlow);
        args.putBoolean(TYPE, isWithdraw);
        args.putString("balance", balance);
        fragment.setArguments(args);
        return fragment;
    }

    // Same keys as newInstance, except TYPE is always false, so a fragment built here always opens
    // in deposit mode.
    public static WithdrawDepositAmountFragment newInstanceWithoutType(Object paymentMethod,
                                                                       boolean providerFlow,
                                                                       String currency,
                                                                       String balance) {
        Bundle args = new Bundle();
        WithdrawDepositAmountFragment fragment = new WithdrawDepositAmountFragment();
        args.putParcelable("object", Parcels.wrap(paymentMethod));
        args.putBoolean("show", providerFlow);
        args.putString("currency", currency);
        args.putBoolean(TYPE, false);
        args.putString("balance", balance);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutResId() {
        return LayoutRes.fragment_withdraw_amount;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, every derived field keeps its default: null strings, zero limits and
        // false flags.
        Bundle g = this.getArguments();
        if (g != null) {
            paymentMethod = Parcels.unwrap(getArguments().getParcelable("object"));
            providerFlow = getArguments().getBoolean("show");
            isWithdraw = getArguments().getBoolean(TYPE);
            currency = getArguments().getString("currency");
            balance = getArguments().getString("balance");

            // Each model type maps onto the same fields through its own getters. methodId,
            // feeAmount and feeType come only from the two IoM types, and only WithdrawMethod
            // supplies detailedMethodId and balanceAmount.
            if (paymentMethod instanceof FundMethod) {
                FundMethod method = (FundMethod) paymentMethod;
                methodName = method.getProvider();
                methodKeyword = method.getKeyword();
                minAmount = method.getMinimumAmount();
                maxAmount = method.getMaximumAmount();
                depositEnabled = method.isDepositEnabled();
            } else if (paymentMethod instanceof DepositLimitIoM) {
                DepositLimitIoM limit = (DepositLimitIoM) paymentMethod;
                methodName = limit.getMethodNameIOM();
                methodKeyword = limit.getProvider();
                minAmount = limit.getMinimumAmount();
                maxAmount = limit.getMaximumAmount();
                methodId = limit.getMethodId();
                network = limit.getNetwork();
                feeAmount = limit.getFeeAmount();
                feeType = limit.getFeeType();
            } else if (paymentMethod instanceof WithdrawMethod) {
                WithdrawMethod method = (WithdrawMethod) paymentMethod;
                methodName = method.getMethodNameIOM();
                methodKeyword = method.getProvider();
                minAmount = method.getMinimum();
                maxAmount = method.getMaximum();
                methodId = method.getExternalId();
                detailedMethodId = method.getDetailedPaymentMethodId();
                feeAmount = method.getFee();
                feeType = method.getFeeType();
                balanceAmount = method.getBalanceAmount();
            }
        }

        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when already allowed. Otherwise the
        // request is made on the host activity with request code 0, on every onCreate until it is
        // granted.
        if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.READ_SMS") != 0) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{"android.permission.READ_SMS"}, 0);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new renderer per view creation; showPendingWithdraws and showNoPendingWithdraws draw
        // into llPendingWithdraw through it.
        pendingWithdrawView = new PendingWithdrawListRenderer(requireContext());

        // In provider flow the screen sits inside another screen. The toolbar is hidden, the
        // scroll view's margins are zeroed, and the balance row loses its background and gets a
        // 24dp top margin instead.
        if (providerFlow) {
            toolbar.setVisibility(View.GONE);
            // The casts assume the scroll view sits in a FrameLayout and the balance row in a
            // RelativeLayout; a different parent layout would throw ClassCastException here.
            FrameLayout.LayoutParams scrollParams = (FrameLayout.LayoutParams)
                    svContent.getLayoutParams();
            scrollParams.setMargins(0, 0, 0, 0);
            svContent.setLayoutParams(scrollParams);
            rlBalance.setBackground(null);
            RelativeLayout.LayoutParams ltParams = (RelativeLayout.LayoutParams)
                    rlBalance.getLayoutParams();
            ltParams.setMargins(0, ViewUtils.dpToPx(requireContext(), 24.0F), 0, 0);
            rlBalance.setLayoutParams(ltParams);

        } else {
            if (isWithdraw) {
                // Analytics is sent only outside provider flow, with methodName as the value. This
                // needs presenter to be set already.
                presenter.trackEvent("Access_to_funds_withdraw", "Withdraw_Method", methodName);
            } else {
                presenter.trackEvent("Access_to_funds_deposit", "Deposit_Method", methodName);
            }
            toolbar.setVisibility(View.VISIBLE);
            // Show the info link for every method except bank transfer
            if (AppConfig.isSouthAfrica() && !methodKeyword.equals("bank_tr")) {
                tvLinkInfo.setVisibility(View.VISIBLE);
            }
        }

        // Casino builds show the bare balance; others prefix the currency, e.g. "X 250.00".
        // setBalance2 repeats this format when the presenter reports a new balance.
        tvBalance.setText((AppConfig.isCasino() ? "" : currency + " ") + balance);
        toolbar.setNavigationIcon(DrawableRes.ic_back_white);
        toolbar.setNavigationOnClickListener(new NavBackClickListener(this));
        // South Africa shows only the minimum; other regions show both limits, each prefixed with
        // the currency.
        if (AppConfig.isSouthAfrica()) {
            tvMinMaxLimit.setText(
                    getString(StringResources.min_amount, currency, ViewUtils.formatMoney(minAmount)));
        } else {
            tvMinMaxLimit.setText(
                    getString(StringResources.min_max_amount, currency + " " + ViewUtils.formatMoney(minAmount),
                            currency + " " + ViewUtils.formatMoney(maxAmount)));
        }
        // The two text watchers run on every edit in the order they are added here, so
        // AmountInputWatcher sees each change before MinMaxLimitWatcher.
        etAmount.addTextChangedListener(new AmountInputWatcher(this));
        etAmount.setOnFocusChangeListener(new AmountFocusListener(this));
        etAmount.addTextChangedListener(new MinMaxLimitWatcher(this));
        tvAmountLabel.setText(isWithdraw ? StringResources.amount_to_withdraw :
                StringResources.amount_to_deposit);

        // Remove the provider suffix from the AstroPay title
        if (methodName.contains(" by AstroPay")) {
            // replace removes every occurrence, and all later titles, labels and intent extras use
            // the shortened name, because the field itself is overwritten.
            methodName = methodName.replace(" by AstroPay", "");
        }
        // Default title. Only the paygate branch replaces it, using the name with any bracketed
        // suffix removed.
        toolbar.setTitle(methodName + " " + getString(isWithdraw ?
                StringResources.withdraw : StringResources.deposit));

        // Checks run in order and the first match wins. Most keywords need an exact,
        // case-sensitive match, the two voucher keywords ignore case, the mobile-money branch
        // matches on methodName, and anything else falls through to the generic branch.
        if (methodKeyword.equals("ussd")) {
            tvFlashTitle.setVisibility(View.VISIBLE);
            tvFlashTitle.setText(getString(StringResources.za_ussd_all_banks_except));
            etAmount.setHint(getString(StringResources.deposit_amount_hint, currency.toUpperCase()));
            String masterpass = getString(StringResources.za_ussd_secure_payment) + " ";
            String termsLabel = getString(StringResources.za_ussd_secure_payment2);

            // The text is masterpass + termsLabel + "." and only termsLabel gets the spans. For
            // example, with a 4-character masterpass and a 5-character termsLabel, the link, bold
            // and colour spans cover indices 4 to 9, leaving the trailing dot plain.
            SpannableStringBuilder builder = new SpannableStringBuilder(masterpass);
            builder.append(termsLabel).append(".");
            MasterpassTermsSpan linkSpan = new MasterpassTermsSpan(this);
            builder.setSpan(linkSpan, masterpass.length(),
                    masterpass.length() + termsLabel.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), masterpass.length(),
                    masterpass.length() + termsLabel.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(clrAllSet), masterpass.length(),
                    masterpass.length() + termsLabel.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvChargesTxt.setText(builder);
            // Without LinkMovementMethod the text view would not pass taps to the link span.
            tvChargesTxt.setMovementMethod(LinkMovementMethod.getInstance());


            llDepositInfo.setVisibility(View.GONE);
            // setFilters replaces the whole filter array, so this undoes any filter set earlier.
            // The input type pairs a numeric keyboard with the decimal flag.
            etAmount.setFilters(new InputFilter[]{new DecimalInputFilter(9, 2)});
            etAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            tvLinkInfo.setText(getString(StringResources.learn_more_about_method, methodName,
                    getString(StringResources.deposit)));
        } else if (methodKeyword.equals("capitec")) {
            tvFlashTitle.setVisibility(View.GONE);
            etAmount.setHint(getString(StringResources.deposit_amount_hint, currency.toUpperCase()));
            tvChargesTxt.setText(getString(StringResources.za_cdc_secure_payment));
            llDepositInfo.setVisibility(View.GONE);
            tvLinkInfo.setText(getString(StringResources.learn_more_about_method_capitec, methodName));
            etAmount.setFilters(new InputFilter[]{new DecimalInputFilter(9, 2)});
            etAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else if (methodKeyword.equals("paygate")) {
            tvFlashTitle.setVisibility(View.GONE);
            etAmount.setHint(getString(StringResources.deposit_amount_hint, currency.toUpperCase()));
            tvChargesTxt.setText(getString(StringResources.za_cdc_secure_payment));
            llDepositInfo.setVisibility(View.GONE);
            String methodNameExtracted;
            // Splits on " (" and keeps the part before it. For example, "Cards (online)" becomes
            // "Cards". A name ending in " (" splits into one element, because Java drops trailing
            // empty strings, and so it is kept whole.
            if (methodName.contains(" (")) {
                String[] split = methodName.split(" \\(");
                methodNameExtracted = split.length > 1 ? split[0] : methodName;
            } else {
                // No brackets found
                methodNameExtracted = methodName;
            }
            toolbar.setTitle(methodNameExtracted + " " + getString(StringResources.deposit));
            tvLinkInfo.setText(getString(StringResources.learn_more_about_method,
                    methodNameExtracted, getString(StringResources.deposit)));
            etAmount.setFilters(new InputFilter[]{new DecimalInputFilter(9, 2)});
            etAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else if (methodKeyword.equals("eft")) {
            tvFlashTitle.setVisibility(View.VISIBLE);
            tvFlashTitle.setText(getString(StringResources.za_eft_all_banks_except));
            etAmount.setHint(getString(StringResources.deposit_amount_hint, currency.toUpperCase()));
            tvChargesTxt.setText(getString(StringResources.za_cdc_secure_payment));
            llDepositInfo.setVisibility(View.GONE);
            tvLinkInfo.setText(getString(StringResources.learn_more_about_method,
                    methodName, getString(StringResources.deposit)));
            etAmount.setFilters(new InputFilter[]{new DecimalInputFilter(9, 2)});
            etAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else if (methodKeyword.equalsIgnoreCase("1voucher")) {
            // For vouchers the amount field holds a PIN: the label and hint change, the input is
            // numeric with no decimal flag, and applyVoucherLimits caps its length and replaces
            // the limit text.
            etAmount.setHint(getString(StringResources.pin_number_hint, methodName));
            tvAmountLabel.setText(StringResources.pin_number);
            tvChargesTxt.setVisibility(View.GONE);
            llDepositInfo.setVisibility(View.GONE);
            etAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
            applyVoucherLimits(false);
        } else if (methodKeyword.equalsIgnoreCase("easyload")) {
            etAmount.setHint(getString(StringResources.pin_number_hint, methodName));
            tvAmountLabel.setText(StringResources.pin_number);
            tvChargesTxt.setVisibility(View.GONE);
            llDepositInfo.setVisibility(View.GONE);
            etAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
            applyVoucherLimits(true);
        } else if (methodKeyword.equals("safaricom") ||
                methodKeyword.equals("airtel") ||
                methodKeyword.equals("vodacom") ||
                methodKeyword.equals("airtel_money") ||
                methodKeyword.equals("tigopesa") ||
                methodKeyword.equals("halopesa") ||
                methodKeyword.equals("zantel") ||
                methodKeyword.equals("huduma_agent")) {
            // Mobile-operator deposits show the deposit info block. The amount row and separator
            // appear only when depositEnabled is true. updateDepositTexts runs now with whatever
            // accounts are known and runs again when showTransactionDetails delivers them.
            etAmount.setHint(getString(StringResources.deposit_amount_hint, currency.toUpperCase()));
            tvChargesTxt.setVisibility(View.GONE);
            rlAmount.setVisibility(depositEnabled ? View.VISIBLE : View.GONE);
            vSeparator.setVisibility(depositEnabled ? View.VISIBLE : View.GONE);
            llDepositInfo.setVisibility(View.VISIBLE);
            tvLinkInfo.setText(getString(StringResources.learn_more_about_method,
                    methodName, getString(StringResources.deposit)));
            updateDepositTexts();
        } else if (MOBILE_MONEY_WEB.equals(methodName)) {
            // A LengthFilter of 16 caps the raw character count but does not constrain the format;
            // the fee views are computed once from the still-empty field.
            etAmount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
            etAmount.setHint(getString(StringResources.deposit_amount_hint, currency.toUpperCase()));
            tvFlashTitle.setVisibility(View.GONE);
            tvChargesTxt.setText(getString(StringResources.za_cdc_secure_payment));
            llDepositInfo.setVisibility(View.GONE);
            updateFeeDisplay();
            tvLinkInfo.setText(getString(StringResources.learn_more_about_method,
                    methodName, getString(StringResources.deposit)));
        } else {
            // Generic branch. The hint is set first and then overwritten in both sub-branches, and
            // in both cases the link text uses the withdrawal label.
            etAmount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
            etAmount.setHint(getString(StringResources.deposit_amount_hint, currency.toUpperCase()));
            // IoM withdrawals get the withdraw hint; updateFeeDisplay runs here and again just
            // below.
            if (AppConfig.isIom() && isWithdraw) {
                etAmount.setHint(getString(StringResources.withdraw_amount_hint, currency.toUpperCase()));
                tvLinkInfo.setText(getString(StringResources.learn_more_about_method,
                        methodName, getString(StringResources.withdrawal)));
                updateFeeDisplay();
            } else {
                etAmount.setHint(getString(StringResources.deposit_amount_hint, currency.toUpperCase()));
                tvLinkInfo.setText(getString(StringResources.learn_more_about_method,
                        methodName, getString(StringResources.withdrawal)));

                // Outside IoM withdraw, only South Africa switches the field to the decimal filter
                // and input type; elsewhere the 16-character length filter stays.
                if (AppConfig.isSouthAfrica()) {
                    etAmount.setFilters(new InputFilter[]{new DecimalInputFilter(9, 2)});
                    etAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                }
            }

            // Recomputes the fee line and fee-applied line from the current, typically empty,
            // amount.
            updateFeeDisplay();
            tvFlashTitle.setVisibility(View.GONE);
            tvChargesTxt.setText(getString(StringResources.withdraw_charges_apply_advice));
            // For this keyword the charges advice set on the line above is hidden.
            if (methodKeyword.equals("ara_digital_bank")) {
                tvChargesTxt.setVisibility(View.GONE);
            }
            llDepositInfo.setVisibility(View.GONE);
        }

        // Neteller and Skrill handling
        if (AppConfig.isIom()) {
            // The two IoM branches both need methodId to be non-null, which only DepositLimitIoM
            // and WithdrawMethod provide. "104" selects the strNeteller texts; "103" selects
            // strSkrill.
            boolean isNeteller = methodId.equals("104");
            if (isNeteller || methodId.equals("103")) {
                tvSkrillNetellerDesc.setVisibility(View.VISIBLE);
                String description = getString(StringResources.skrill_neteller_description,
                        isNeteller ? strNeteller : strSkrill, isNeteller ? strNeteller : strSkrill);
                String tapHere = getString(StringResources.skrill_neteller_tap_here);
                String toCreate = " " + getString(StringResources.skrill_neteller_to_create);

                // Text is description + tapHere + " " + toCreate, and only the tapHere range gets
                // the link, bold and colour spans. For example, a 20-character description and
                // 8-character tapHere give spans from 20 to 28.
                SpannableString spanString = new SpannableString(description + tapHere + toCreate);
                RegisterLinkSpan span = new RegisterLinkSpan(this, isNeteller);

                spanString.setSpan(span, description.length(),
                        description.length() + tapHere.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanString.setSpan(new StyleSpan(Typeface.BOLD), description.length(),
                        description.length() + tapHere.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanString.setSpan(new ForegroundColorSpan(clrClick), description.length(),
                        description.length() + tapHere.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                tvSkrillNetellerDesc.setMovementMethod(LinkMovementMethod.getInstance());
                tvSkrillNetellerDesc.setText(spanString);
            }

            // The FAQ ends with faq3 when withdrawing and faq3deposit when depositing; the middle
            // faq2 segment is the link.
            SpannableStringBuilder urlStringBuilder =
                    new SpannableStringBuilder(faq1);
            urlStringBuilder.append(faq2);
            urlStringBuilder.append(isWithdraw ? faq3 : faq3deposit);

            WithdrawUrlSpan urlSpan = new WithdrawUrlSpan(this);
            urlStringBuilder.setSpan(urlSpan, faq1.length(), faq1.length() + faq2.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            urlStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), faq1.length(),
                    faq1.length() + faq2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            urlStringBuilder.setSpan(new ForegroundColorSpan(clrAllSet), faq1.length(),
                    faq1.length() + faq2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvFaq.setText(urlStringBuilder);
            tvFaq.setVisibility(View.VISIBLE);
            tvFaq.setMovementMethod(LinkMovementMethod.getInstance());

            // Requires paymentMethod to be a WithdrawMethod in IoM withdraw mode, since it is cast
            // without a check. An external id "E1" with a provider matching astropay
            // (case-insensitive) gives "E1 (astropay)"; any other provider uses detailedMethodId.
            if (isWithdraw) {
                String cardIdentifier = ((WithdrawMethod) paymentMethod).getProvider().equalsIgnoreCase("astropay")
                        ? ((WithdrawMethod) paymentMethod).getExternalId() + " (astropay)"
                        : detailedMethodId;

                // The view holder is built on parentLayout and bound with the method, its display
                // name, identifier, balance and currency.
                new CardItemVH(requireContext(), parentLayout).bind((WithdrawMethod) paymentMethod, methodName,
                        cardIdentifier, balanceAmount, currency);
            }
            // For every IoM method these lines come after the keyword branches, so they win.
            // Charges text shows only when depositing, and the field is forced to the decimal
            // filter and decimal input type.
            tvChargesTxt.setVisibility(isWithdraw ? View.GONE : View.VISIBLE);
            tvChargesTxt.setText(getString(StringResources.za_cdc_secure_payment));
            etAmount.setFilters(new InputFilter[]{new DecimalInputFilter(9, 2)});
            etAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }

        // Provider flow puts the method name in the button text; the standalone screen uses the
        // plain withdraw or deposit tab label.
        if (providerFlow) {
            tvBtnWithdraw.setText(getString(isWithdraw ? StringResources.withdraw_with_provider :
                    StringResources.deposit_method_label_btn, methodName));
        } else {
            tvBtnWithdraw.setText(getString(isWithdraw ? StringResources.tab_withdraw :
                    StringResources.tab_deposit));
        }

        // setMinimumHeight takes pixels and setTextSize(float) takes scaled pixels. The chips line
        // names the currency for casino builds.
        if (AppConfig.isCasino()) {
            llWithdraw.setMinimumHeight(50);
            tvBtnWithdraw.setTextSize(12.0F);
            tvcurrencyChipsEq.setText(getString(StringResources.withdraw_with_chips, currency));
            tvcurrencyChipsEq.setVisibility(View.VISIBLE);
        }
    }

    // Voucher PIN limits: 14 characters when easy is true, 16 otherwise. The min/max line shows a
    // fixed voucher-only message instead of amounts.
    public final void applyVoucherLimits(boolean easy) {
        etAmount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(easy ? 14 : 16)});
        tvMinMaxLimit.setText(easy ? StringResources.easyvoucher_only :
                StringResources.flash_1voucher_only);
        tvLinkInfo.setText(getString(StringResources.learn_more_about_method,
                methodName, getString(StringResources.deposit)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Balance is fetched again on every resume, so returning from a web payment activity
        // refreshes tvBalance through setBalance2.
        userBalancePresenter.fetchBalance();
        if (methodKeyword.equalsIgnoreCase("pesalink")) {
            // Load the default Pesalink account when the details check is enabled
            if (((AppPreferences) presenter.appPreferences).getCountryConfig().isHakikishaEnabled()) {
                String token = ((AppPreferences) presenter.appPreferences).getToken();
                String userId = ((AppPreferences) presenter.appPreferences).getUsername();
                String tokenAgain = ((AppPreferences) presenter.appPreferences).getToken();
                // The token is passed as both the first and third argument;
                // PesalinkUserDetailsSubscriber receives the result, presumably reaching
                // showUserDetails through the presenter.
                presenter.depositService.api.getDefaultAccountData(token, userId, tokenAgain)
                        .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnSubscribe(new ShowPesalinkLoadingAction(presenter))
                        .doOnTerminate(new HidePesalinkLoadingAction(presenter))
                        .subscribe(new PesalinkUserDetailsSubscriber(presenter));
            }
        }
        if (providerFlow && isWithdraw) {
            // Pending withdrawals are fetched only when the screen is embedded in provider flow
            // and withdrawing. The presenter's subscriber then calls showPendingWithdraws or
            // showNoPendingWithdraws.
            presenter.depositService.getPendingWithdraws(ApiVersionDetector.getApiVersion(),
                            ((AppPreferences) presenter.appPreferences).getUsername(),
                            ((AppPreferences) presenter.appPreferences).getToken())
                    .doOnSubscribe(new ShowLoadingAction3(presenter))
                    .doOnTerminate(new HideProgressAction(presenter))
                    .subscribe(new PendingWithdrawsSubscriber(presenter));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Focus moves to the parent layout before the keyboard is hidden, so the amount field no
        // longer holds focus when the view goes away.
        ViewGroup group = parentLayout;
        if (group != null) {
            group.requestFocus();
        }
        ViewUtils.hideKeyboard(parentLayout);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only request code 0 with a non-null Intent is handled. RESULT_OK submits the IoM
        // deposit, clears the field and pushes the success screen.
        if (requestCode == 0 && intent != null) {
            if (resultCode == Activity.RESULT_OK) {
                // The IoM deposit is submitted only after the web activity reports success; the
                // amount is cleared before the success screen is pushed.
                presenter.submitIoMDeposit();
                etAmount.setText("");
                WithdrawSuccessFragment fragment = WithdrawSuccessFragment.newInstance(
                        getString(StringResources.deposit_successfull),
                        getString(StringResources.deposit_success_description),
                        providerFlow, 2, false);
                // Navigation needs contentListener to be a BaseNavActivity. If its navigator is
                // null, nothing is pushed and the screen stays as it is. Every push in this class
                // follows this pattern.
                FragmentNavigator navigator = ((BaseNavActivity) contentListener).navigator;
                if (navigator != null) {
                    navigator.pushFragment(fragment);
                }
            } else if (resultCode == 0) {
                showErrorDialog(StringResources.deposit_error,
                        StringResources.deposit_error_description);
            }
        }
    }

    // Returns the raw field text, untrimmed; showPesalinkData, showInfo and showSuccessMessage
    // pass it on as the amount.
    public final String getAmountText() {
        return etAmount.getText().toString();
    }

    // Builds "label holder", with the holder in bold, and shows it in tvFeeApplied. The holder is
    // " CUR – " until the typed amount is numeric and within the inclusive min/max range. Then the
    // dash is removed and the total is appended, leaving " CUR  " plus the formatted total.
    public final void updateFeeDisplay() {
        String amount = etAmount.getText().toString();
        String suffix = getString(StringResources.fee_with_deducted_label);
        String nullValueAmountHolder = " " + currency + " \u2013 ";
        if (feeAmount > 0) {
            if (feeType == 1) {
                int feeLabel = StringResources.fee_label;
                tvFee.setText(getString(feeLabel, currency, ViewUtils.formatMoney(feeAmount)));

                // Flat fee example: amount "100", feeAmount 5 and limits 10 to 1000 give a total
                // of 105. An amount of 5 is below the minimum, so the dash stays.
                double amountWithFee = 0;
                if (NullSafe.isNumeric(amount)) {
                    amountWithFee = Double.parseDouble(amount) + feeAmount;
                }

                if (NullSafe.isNumeric(amount)) {
                    if (Double.parseDouble(amount) >= minAmount && Double.parseDouble(amount) <= maxAmount) {
                        nullValueAmountHolder = nullValueAmountHolder
                                .replace("\u2013", "")
                                .concat(ViewUtils.formatMoney(amountWithFee));
                    }
                }
            } else {
                int feeLabel = isWithdraw ? StringResources.fee_label_percentage : StringResources.fee_label_percentage_provider;
                // The percentage label shows the raw double with a percent sign, e.g. 2.5 gives
                // "2.5%". Withdraw and provider deposit use different label strings.
                tvFee.setText(getString(feeLabel, feeAmount + "%"));

                double amountWithFeePercentage = 0;

                if (NullSafe.isNumeric(amount)) {
                    // Percentage example: amount 200 with feeAmount 2.5 gives 200 × 2.5 / 100 +
                    // 200 = 205.
                    amountWithFeePercentage = ((Double.parseDouble(amount) * feeAmount) / 100) + Double.parseDouble(amount);
                }
                if (NullSafe.isNumeric(amount)) {
                    if (Double.parseDouble(amount) >= minAmount && Double.parseDouble(amount) <= maxAmount) {
                        nullValueAmountHolder = nullValueAmountHolder
                                .replace("\u2013", "")
                                .concat(ViewUtils.formatMoney(amountWithFeePercentage));
                    }
                }
            }

            String finalAmount = suffix + nullValueAmountHolder;

            SpannableString spannable = new SpannableString(finalAmount);
            // The bold span starts right after the label and covers the whole holder, dash or
            // total alike.
            spannable.setSpan(new StyleSpan(Typeface.BOLD), suffix.length(), suffix.length() + nullValueAmountHolder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvFeeApplied.setText(spannable);
            tvFee.setVisibility(isWithdraw || feeAmount > 0 ? View.VISIBLE : View.GONE);
            // INVISIBLE in deposit mode keeps the fee-applied line's space in the layout; GONE
            // would collapse it.
            tvFeeApplied.setVisibility(isWithdraw ? View.VISIBLE : View.INVISIBLE);

        } else {
            // With no positive fee, both fee views are removed from the layout.
            tvFee.setVisibility(View.GONE);
            tvFeeApplied.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCardDetails(String msisdn, String experityDate, String zipCode, String secCode,
                                String nameOnCard, Double balance) {
        getActivity();
    }

    @Override
    public void showWithdrawSuccess() {
        // Clears the field and pushes the initiated screen with an info icon. "type" and "icon"
        // are added to the arguments that newInstance created, so this relies on newInstance
        // setting arguments.
        etAmount.setText("");
        String title = getString(StringResources.deposit_initiated);
        String description = getString(StringResources.deposit_initiated_descr);
        int icon = DrawableRes.ic_info;
        Fragment fragment = WithdrawSuccessFragment.newInstance(title, description, providerFlow, 2, false);
        Bundle args = fragment.getArguments();
        args.putBoolean("type", true);
        args.putInt("icon", icon);
        fragment.setArguments(args);
        FragmentNavigator navigator = ((BaseNavActivity) contentListener).navigator;
        if (navigator != null) {
            navigator.pushFragment(fragment);
        }
    }

    @Override
    public void onWithdrawCompleted() {
        // Withdraw completion pushes the success screen with true as the last argument;
        // deposit-style successes pass false.
        etAmount.setText("");
        WithdrawSuccessFragment fragment = WithdrawSuccessFragment.newInstance(
                getString(StringResources.success_title),
                getString(StringResources.withdraw_completed_text), providerFlow, 2, true);
        FragmentNavigator navigator = ((BaseNavActivity) contentListener).navigator;
        if (navigator != null) {
            navigator.pushFragment(fragment);
        }
    }

    @Override
    public void showBankName(String link) {
        // Starts AstropayWebActivity, with the link under TYPE and the display name as title.
        Intent intent = new Intent(requireContext(), AstropayWebActivity.class);
        intent.putExtra(TYPE, link);
        intent.putExtra("title", methodName);
        startActivity(intent);
    }

    @Override
    public void showMessage(String url) {
        // Starts TrustlyWebActivity, with the URL under TYPE and methodName as title.
        Intent intent = new Intent(requireContext(), TrustlyWebActivity.class);
        intent.putExtra(TYPE, url);
        intent.putExtra("title", methodName);
        startActivity(intent);
    }

    @Override
    public void showBankDetails(String phoneNumber, String amount) {
        // Starts SkrillWebActivity with phoneNumber under TYPE and amount under "id".
        Intent intent = new Intent(requireContext(), SkrillWebActivity.class);
        intent.putExtra(TYPE, phoneNumber);
        intent.putExtra("id", amount);
        intent.putExtra("title", methodName);
        startActivity(intent);
    }

    @Override
    public void showDepositError(String url) {
        // Starts MobileMoneyWebActivity, with the URL under TYPE and methodName as title.
        Intent intent = new Intent(requireContext(), MobileMoneyWebActivity.class);
        intent.putExtra(TYPE, url);
        intent.putExtra("title", methodName);
        startActivity(intent);
    }

    @Override
    public void showCardError(String url) {
        // The Neteller and Paygate activities build their own intents through createIntent
        // factories; the Paygate one also takes the keyword and card response.
        startActivity(NetellerWebActivity.createIntent(requireContext(),
                url, methodName));
    }

    @Override
    public void showCardDeposit(CreditDebitCardsResponse response, String url) {
        startActivity(DepositPaygateWebActivity.createIntent(
                requireContext(), methodName, methodKeyword, response, url));
    }

    @Override
    public void showTransactionDetails(String primaryAccount,
                                       String secondaryAccount,
                                       String airtelPrimaryAccount,
                                       String airtelSecondaryAccount) {
        // Only safaricom and airtel take the account pair, each from its own arguments, and the
        // deposit texts are rebuilt. Other keywords ignore the call.
        if (methodKeyword.equals("safaricom")) {
            this.primaryAccount = primaryAccount;
            this.secondaryAccount = secondaryAccount;
            updateDepositTexts();
        } else if (methodKeyword.equals("airtel")) {
            this.primaryAccount = airtelPrimaryAccount;
            this.secondaryAccount = airtelSecondaryAccount;
            updateDepositTexts();
        }
    }

    @Override
    public void showCardNumber(String cardNumber) {
        // Only stores the value; nothing else in this class reads transactionRef.
        transactionRef = cardNumber;
    }

    @Override
    public void showUserDetails(UserDetailsPesalinkData userDetailsPesalinkData) {
        // The Pesalink details card is shown only while this screen is for pesalink; for any other
        // keyword the data is ignored.
        if (methodKeyword.equalsIgnoreCase("pesalink")) {
            rlPesalink.setVisibility(View.VISIBLE);
            tvName.setText(userDetailsPesalinkData.getName());
            tvBank.setText(userDetailsPesalinkData.getBankName());
            tvPhoneNumber.setText(userDetailsPesalinkData.getPhoneNumber());
        }
    }

    /**
     * Update deposit texts
     */
    public final void updateDepositTexts() {
        // The list holds string resource ids: index 0 is the title and index 1 the description.
        List<Integer> list = WithdrawProvider.getTitleAndDescIds(methodKeyword, "", false);
        String primaryString = primaryAccount;

        if (methodKeyword.equals("safaricom") ||
                methodKeyword.equals("airtel")) {
            // With accounts "A" and "B", the shown value is "A <or> B", using the localized "or";
            // a blank secondary leaves just "A". Both title and description are format strings
            // that take it.
            if (NullSafe.isNotBlank(secondaryAccount)) {
                primaryString = primaryAccount.concat(" ").concat(getString(StringResources.or)).concat(" ").concat(secondaryAccount);
            }
            tvDepositTitle.setText(String.format(getString(list.get(0)), primaryString));
            tvDepositDesc.setText(String.format(getString(list.get(1)), primaryString));
        } else {
            // For other keywords the ids are set directly as resources, without formatting.
            tvDepositTitle.setText(list.get(0).intValue());
            tvDepositDesc.setText(list.get(1).intValue());
        }
    }

    @Override
    public void showErrorWithCode(int errorCode, String errorMessage) {
        // Posted with runOnUiThread so presenter callbacks may arrive off the main thread;
        // getActivity() must be non-null when this is called.
        getActivity().runOnUiThread(new ShowFormattedErrorRunnable(this, errorCode, errorMessage));
    }

    @Override
    public void setSubmitEnabled(boolean valid) {
        // Always shows the error styling; the flag only chooses which limit text appears.
        showAmountError(valid);
    }

    // Styles the field and limit line as an error in all cases. valid=true always shows min and
    // max. valid=false shows only the minimum in South Africa and min and max elsewhere.
    public void showAmountError(boolean valid) {
        etAmount.setBackgroundResource(DrawableRes.bg_edit_text_rounded_err);
        etAmount.setCompoundDrawablesWithIntrinsicBounds(
                null, null, getResources().getDrawable(DrawableRes.ic_odds_error), null);
        tvMinMaxLimit.setVisibility(View.VISIBLE);
        tvMinMaxLimit.setTextColor(getResources().getColor(ColorRes.border_edit_text_err));
        tvMinMaxLimit.setAlpha(1f);
        if (valid) {
            tvMinMaxLimit.setText(getString(StringResources.min_max_amount,
                    currency + " " + ViewUtils.formatMoney(minAmount),
                    currency + " " + ViewUtils.formatMoney(maxAmount)));
        } else if (AppConfig.isSouthAfrica()) {
            tvMinMaxLimit.setText(
                    getString(StringResources.min_amount, currency, ViewUtils.formatMoney(minAmount)));
        } else {
            tvMinMaxLimit.setText(
                    getString(StringResources.min_max_amount, currency + " " + ViewUtils.formatMoney(minAmount),
                            currency + " " + ViewUtils.formatMoney(maxAmount)));
        }
    }

    // true shows the error container and the amount error styling, with the limit text chosen as
    // for valid=false. false hides the container and restores the themed limit colour, 0.4 alpha
    // and the themed field background.
    public void showErrorState(boolean show) {
        if (show) {
            clErrContainer.setVisibility(View.VISIBLE);
            showAmountError(false);
        } else {
            clErrContainer.setVisibility(View.GONE);
            tvMinMaxLimit.setTextColor(DrawableUtils.resolveThemeColor(requireContext(),
                    AttrRes.not_available_title));
            tvMinMaxLimit.setAlpha(0.4f);
            etAmount.setCompoundDrawablesRelative(null, null, null, null);
            etAmount.setBackgroundResource(DrawableUtils.resolveThemeResourceId(requireContext(),
                    AttrRes.border_edit_text));
        }
    }

    @Override
    public void showErrorDialog(int desc, int title) {
        // The first argument fills the title view and the second the description, whatever the
        // parameter names say.
        tvErrTitle.setText(desc);
        tvErrTitle.setVisibility(View.VISIBLE);
        tvErrDesc.setText(title);
        clErrContainer.setVisibility(View.VISIBLE);
        etAmount.setBackgroundResource(DrawableRes.bg_edit_text_rounded_err);
        etAmount.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(DrawableRes.ic_odds_error), null);
    }

    @Override
    public void showErrorMessage(String message) {
        tvErrTitle.setText(StringResources.withdraw_not_completed);
        tvErrTitle.setVisibility(View.VISIBLE);
        // An empty message falls back to the default description. The message must be non-null,
        // because equals is called on it.
        tvErrDesc.setText(message.equals("") ?
                getString(StringResources.withdraw_not_completed_desc) : message);
        clErrContainer.setVisibility(View.VISIBLE);
        etAmount.setBackgroundResource(DrawableRes.bg_edit_text_rounded_err);
        etAmount.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(DrawableRes.ic_odds_error), null);
    }

    @Override
    public void showMinMaxError(int minMaxErr, int minMaxErrMsg) {
        // Hands both resource ids to ShowAmountErrorRunnable on the UI thread.
        getActivity().runOnUiThread(new ShowAmountErrorRunnable(this, minMaxErr, minMaxErrMsg));
    }

    @Override
    public void hideSkeleton() {
        // Shows the error state rather than hiding anything.
        showErrorState(true);
    }

    @Override
    public void showNoInternet() {
        // Pushes the method info screen with the third flag true; onClick pushes the same screen
        // with it false.
        DepositInfoFragment fragment = DepositInfoFragment.newInstance(methodName, methodKeyword,
                true, false, false, "", "");
        FragmentNavigator navigator = ((BaseNavActivity) contentListener).navigator;
        if (navigator != null) {
            navigator.pushFragment(fragment);
        }
    }

    @Override
    public void setBalance2(String balance, String currency) {
        // Stores the new values so later fee and pending-withdraw views use the updated currency.
        this.balance = balance;
        this.currency = currency;
        tvBalance.setText((AppConfig.isCasino() ? "" : this.currency + " ") + this.balance);
    }

    @Override
    public void setButtonEnabled(boolean enable) {
        // true pushes deposit success with provider flow forced to false. false fills the deposit
        // error texts and shows the error state.
        if (enable) {
            WithdrawSuccessFragment fragment = WithdrawSuccessFragment.newInstance(
                    getString(StringResources.deposit_successfull),
                    getString(StringResources.deposit_success_description), false, 2, false);
            FragmentNavigator navigator = ((BaseNavActivity) contentListener).navigator;
            if (navigator != null) {
                navigator.pushFragment(fragment);
            }
        } else {
            tvErrTitle.setText(getString(StringResources.deposit_error));
            tvErrTitle.setVisibility(View.VISIBLE);
            tvErrDesc.setText(getString(StringResources.deposit_error_description));
            showErrorState(true);
        }
    }

    @Override
    public void showRetry() {
        // Clears the field and pushes the standard deposit success screen. clearInputs,
        // showWithdrawComplete, showEmptyState and hideKeyboard push the same screen.
        etAmount.setText("");
        WithdrawSuccessFragment fragment = WithdrawSuccessFragment.newInstance(
                getString(StringResources.deposit_successfull),
                getString(StringResources.deposit_success_description), providerFlow, 2, false);
        FragmentNavigator navigator = ((BaseNavActivity) contentListener).navigator;
        if (navigator != null) {
            navigator.pushFragment(fragment);
        }
    }

    @Override
    public void clearInputs() {
        WithdrawSuccessFragment fragment = WithdrawSuccessFragment.newInstance(
                getString(StringResources.deposit_successfull),
                getString(StringResources.deposit_success_description), providerFlow, 2, false);
        FragmentNavigator navigator = ((BaseNavActivity) contentListener).navigator;
        if (navigator != null) {
            navigator.pushFragment(fragment);
        }
    }

    @Override
    public void showWithdrawComplete() {
        WithdrawSuccessFragment fragment = WithdrawSuccessFragment.newInstance(
                getString(StringResources.deposit_successfull),
                getString(StringResources.deposit_success_description), providerFlow, 2, false);
        FragmentNavigator navigator = ((BaseNavActivity) contentListener).navigator;
        if (navigator != null) {
            navigator.pushFragment(fragment);
        }
    }

    @Override
    public void showStatusCode(int stringRes) {
        // Shows the given text as the description only, with the title removed.
        // showErrorState(true) then applies the amount error styling.
        tvErrDesc.setText(getResources().getText(stringRes));
        tvErrTitle.setVisibility(View.GONE);
        clErrContainer.setVisibility(View.VISIBLE);
        showErrorState(true);
    }

    @Override
    public void showToast(String keyword) {
        // Only the keyword "safaricom" gets the USSD-sent title; every other keyword gets the
        // generic deposit success title.
        String msg = "safaricom".equals(keyword) ?
                getString(StringResources.ussd_sent_to_mobile) : getString(StringResources.deposit_successfull);

        WithdrawSuccessFragment fragment = WithdrawSuccessFragment.newInstance(
                msg, getString(StringResources.deposit_success_description), providerFlow, 2, false);
        FragmentNavigator navigator = ((BaseNavActivity) contentListener).navigator;
        if (navigator != null) {
            navigator.pushFragment(fragment);
        }
    }

    @Override
    public void showEmptyState() {
        WithdrawSuccessFragment fragment = WithdrawSuccessFragment.newInstance(
                getString(StringResources.deposit_successfull),
                getString(StringResources.deposit_success_description), providerFlow, 2, false);
        FragmentNavigator navigator = ((BaseNavActivity) contentListener).navigator;
        if (navigator != null) {
            navigator.pushFragment(fragment);
        }
    }

    @Override
    public void showErrorText(String keyword) {
        // Hands the keyword to ShowErrorMessageRunnable on the UI thread.
        getActivity().runOnUiThread(new ShowErrorMessageRunnable(this, keyword));
    }

    @Override
    public void setLoading(boolean inProgress) {
        this.inProgress = inProgress;
    }

    @Override
    public void showPesalinkData(PesalinkData response) {
        // Passes the method name, typed amount and wrapped account data to the verify-account
        // screen under "title", "amount" and "object".
        String amount = getAmountText();
        Bundle bundle = new Bundle();
        Fragment fragment = new WithdrawVerifyAccountFragment();
        bundle.putString("title", methodName);
        bundle.putString("amount", amount);
        bundle.putParcelable("object", Parcels.wrap(response));
        fragment.setArguments(bundle);
        FragmentNavigator navigator = ((BaseNavActivity) contentListener).navigator;
        if (navigator != null) {
            navigator.pushFragment(fragment);
        }
    }

    @Override
    public void showInfo(String phoneNumber) {
        // The phone number argument is not used; the OTP screen gets the name, keyword and typed
        // amount.
        WithdrawOTPCodeFragment fragment =
                WithdrawOTPCodeFragment.newInstance(methodName, methodKeyword, getAmountText());
        FragmentNavigator navigator = ((BaseNavActivity) contentListener).navigator;
        if (navigator != null) {
            navigator.pushFragment(fragment);
        }
    }

    @Override
    public void showSuccessMessage(String response) {
        // Tanzania and Kenya finish at the withdraw-completed screen; other regions continue to
        // the OTP screen with the current amount.
        if (AppConfig.isTanzania() || AppConfig.isKenya()) {
            etAmount.setText("");
            WithdrawSuccessFragment fragment = WithdrawSuccessFragment.newInstance(
                    getString(StringResources.success_title),
                    getString(StringResources.withdraw_completed_text), providerFlow, 2, true);
            FragmentNavigator navigator = ((BaseNavActivity) contentListener).navigator;
            if (navigator != null) {
                navigator.pushFragment(fragment);
            }
        } else {
            WithdrawOTPCodeFragment fragment =
                    WithdrawOTPCodeFragment.newInstance(methodName, methodKeyword, getAmountText());
            FragmentNavigator navigator = ((BaseNavActivity) contentListener).navigator;
            if (navigator != null) {
                navigator.pushFragment(fragment);
            }
        }
    }

    @Override
    public void showErrorCode(int messageRes) {
        // Hands the message resource to ShowWithdrawErrorRunnable on the UI thread.
        getActivity().runOnUiThread(new ShowWithdrawErrorRunnable(this, messageRes));
    }

    @Override
    public void showNoPendingWithdraws() {
        pendingWithdrawView.showEmptyState(llPendingWithdraw);
    }

    @Override
    public void showPendingWithdraws(List<PendingWithdraw> items) {
        // ErrorMessageCallback gives the rendered list a way back into this fragment.
        pendingWithdrawView.showPendingWithdraws(llPendingWithdraw,
                items, currency, new ErrorMessageCallback(this));
    }

    @Override
    public void showCancelWithdrawMessage(boolean deleted) {
        ViewUtils.showToast(
                requireContext(), getString(deleted ? StringResources.cancel_withdraw_success :
                        StringResources.cancel_withdraw_err));
        // Only a successful cancel in provider flow clears the pending list and refetches the
        // balance; the toast shows in every case.
        if (deleted && providerFlow) {
            showNoPendingWithdraws();
            userBalancePresenter.fetchBalance();
        }
    }

    @Override
    public void hideProgress() {
        // Pushes the unverified-account screen, called with false.
        WithdrawUnverifiedFragment fragment = WithdrawUnverifiedFragment.newInstance(false);
        FragmentNavigator navigator = ((BaseNavActivity) contentListener).navigator;
        if (navigator != null) {
            navigator.pushFragment(fragment);
        }
    }

    @Override
    public void submitAdyenPayment(String transactionId, AdyenPostBody body) {
        // The Adyen activity receives the transaction id, method name and post body through its
        // factory.
        startActivity(AdyenWebActivity.createIntent(requireContext(), transactionId, methodName, body));
    }

    @Override
    public void hideKeyboard() {
        etAmount.setText("");
        WithdrawSuccessFragment fragment = WithdrawSuccessFragment.newInstance(
                getString(StringResources.deposit_successfull),
                getString(StringResources.deposit_success_description), providerFlow, 2, false);
        FragmentNavigator navigator = ((BaseNavActivity) contentListener).navigator;
        if (navigator != null) {
            navigator.pushFragment(fragment);
        }
    }

    @Override
    public void showLoadingDialog() {
        etAmount.setText("");
        WithdrawSuccessFragment fragment = WithdrawSuccessFragment.newInstance(
                getString(StringResources.deposit_successfull),
                getString(StringResources.deposit_success_description), providerFlow, 3, false);
        FragmentNavigator navigator = ((BaseNavActivity) contentListener).navigator;
        if (navigator != null) {
            navigator.pushFragment(fragment);
        }
    }

    @Override
    public boolean[] selectedStates() {
        // Returns a new five-element array each call, with only index 1 true.
        return new boolean[]{false, true, false, false, false};
    }

    @OnClick
    public void onClick(View view) {
        // Only the info link and the net-deposit icon are handled; clicks from any other view do
        // nothing.
        if (view.getId() == ViewIds.tv_link_info) {
            DepositInfoFragment fragment = DepositInfoFragment.newInstance(methodName, methodKeyword,
                    false, isWithdraw, false, "", "");
            FragmentNavigator navigator = ((BaseNavActivity) contentListener).navigator;
            if (navigator != null) {
                navigator.pushFragment(fragment);
            }
        } else if (view.getId() == ViewIds.img_net_deposit) {
            // Opens a confirm dialog with the net-deposit title, help text and an okay button,
            // using the fixed flags shown.
            DialogHelper dialogHelper = new DialogHelper(requireContext());
            dialogHelper.showConfirmDialog(getString(StringResources.net_deposit),
                    getString(StringResources.net_deposit_dialog_help), getString(StringResources.label_okay),
                    true, true, false, "", "", "", true);
        }
    }

}
