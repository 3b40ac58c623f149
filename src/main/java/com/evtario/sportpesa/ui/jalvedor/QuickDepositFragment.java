/*
 * Shows a non-cancelable deposit dialog: it reads balance, amount, currency and a preselected
 * provider from its arguments, asks the tracker to load deposit methods, and fills a spinner when
 * setDepositProviders is called back. Methods with several submethods are replaced by those
 * submethods, and the result is kept in fundList. Tapping the action button checks the typed
 * amount for the selected method's keyword and hands it to presenter.startDeposit. Presenter
 * callbacks then show inline errors, open a provider web activity for the selected method, or show
 * QuickDepositSuccessFragment and post a delayed dismiss. Those callbacks read fundList at
 * selectedIndex, so setDepositProviders must have run with a non-empty list before them.
 */
package com.evtario.sportpesa.ui.jalvedor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.evtario.sportpesa.commonmodule.data.models.funds.Fund;
import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.fundsmodule.data.models.AdyenPostBody;
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimitIoM;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CreditDebitCardsResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.PesalinkData;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.UserDetailsPesalinkData;
import com.evtario.sportpesa.fundsmodule.ui.funds.adyen.AdyenWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.paygate_web.DepositPaygateWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.mobilemoney.MobileMoneyWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.neteller.NetellerWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.skrill.SkrillWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.trustly.TrustlyWebActivity;
import com.evtario.sportpesa.ke.R;

import app.util.view.ViewUtils;
import app.ui.fragments.BaseDialogFragment;
import app.registration.util.NullSafe;
import app.funds.limits.callbacks.FundsPresenter;
import app.funds.limits.callbacks.FundsView;
import app.funds.deposit.DepositPresenter;
import app.funds.deposit.WithdrawViewActions;
import app.funds.deposit.WithdrawView2;
import app.withdraw.WithdrawProvider;
import app.config.AppConfig;
import app.jalvedor.ui.DismissDepositTask;
import app.jalvedor.ui.QuickDepositAnimationListener;
import app.jalvedor.ui.QuickDepositSpinnerAdapter;
import app.jalvedor.ui.QuickDepositSpinnerListener;
import app.jalvedor.ui.DismissDepositRunnable;

import java.util.ArrayList;
import java.util.List;

/**
 * Quick-deposit dialog opened from the jalvedor. It shows the balance and the amount needed, lists
 * deposit methods in a spinner and starts a deposit through the presenter. The withdraw-view
 * callbacks either go to WithdrawViewActions or end in the success screen.
 */
@SuppressLint("NonConstantResourceId")
public class QuickDepositFragment extends BaseDialogFragment
        implements FundsView, WithdrawView2 {

    @BindView(R.id.tv_balance) public TextView tvBalance;
    @BindView(R.id.tv_amount_needed) public TextView tvAmountNeeded;
    @BindView(R.id.tv_amount_err) public TextView tvAmountErr;
    @BindView(R.id.et_amount) public EditText etAmount;
    @BindView(R.id.tv_deposit_using_label) public TextView tvDepositUsingLabel;
    @BindView(R.id.ll_drop_down) public LinearLayout llDropDown;
    @BindView(R.id.dropdown) public Spinner dropdown;
    @BindView(R.id.tv_err) public TextView tvErr;
    @BindView(R.id.ll_err) public LinearLayout llErr;
    @BindView(R.id.btn_action) public Button btnAction;
    @BindView(R.id.tv_common_title) public TextView tvCommonTitle;
    @BindView(R.id.tv_common_desc) public TextView tvCommonDesc;
    @BindView(R.id.sv_deposit_info) public ScrollView svDepositInfo;
    @BindView(R.id.rl_animation) public RelativeLayout rlAnimation;

    /**
     * Dereferenced without a null check in onCreate, so it must be assigned before the fragment is
     * created.
     */
    public FundsPresenter tracker;
    /**
     * Used by the action button and by onActivityResult; on IoM builds its paymentOption is
     * written just before each startDeposit.
     */
    public DepositPresenter presenter;
    /**
     * Filled from the arguments in onCreate. preselectedProvider is compared against lower-cased
     * provider names, so only a lower-case value can match.
     */
    public String currency, balance, amount, preselectedProvider;
    /**
     * Position in fundList of the method every presenter callback acts on; it starts at 0, and the
     * spinner listener is built with this fragment.
     */
    public int selectedIndex;
    /**
     * Computed against the order of the providers list as received, before submethods are
     * flattened into it.
     */
    public int preselectedIndex;
    /**
     * Flattened deposit methods, either FundMethod or DepositLimitIoM items; it stays null until
     * setDepositProviders receives a non-empty list.
     */
    public List<?> fundList;

    @Override
    public int layoutResId() {
        return R.layout.fragment_quick_deposit;
    }

    @Override public void onPause() {
        super.onPause();
        etAmount.clearFocus();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments these fields stay null, and onCreateView then prints the text "null
        // null" for balance and amount.
        Bundle arguments = getArguments();
        if (arguments != null) {
            balance = arguments.getString("balance");
            amount = arguments.getString("amount");
            currency = arguments.getString("currency");
            preselectedProvider = arguments.getString("id");
        }

        // The load starts before any view exists, while setDepositProviders writes to bound views,
        // so its result must arrive after onCreateView.
        tracker.trackEvent("Quick_Deposit");
        tracker.loadDepositMethods();
    }

    @SuppressLint("SetTextI18n")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Back presses and outside touches cannot close the dialog; it closes only through the
        // close or background clicks, or the success flow.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);

        // The animation layer fades in over 1000 ms after a 1000 ms offset, so it is fully shown
        // about two seconds after the view is built.
        final AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setDuration(1000);
        fadeIn.setStartOffset(1000);
        fadeIn.setAnimationListener(new QuickDepositAnimationListener(this));
        rlAnimation.startAnimation(fadeIn);

        // With currency "KES" and balance "250" the label reads "KES 250".
        tvBalance.setText(currency + " " + balance);
        tvAmountNeeded.setText(currency + " " + amount);
        etAmount.setHint(getString(R.string.deposit_amount_hint, currency));

        return v;
    }

    @Override
    public void setDepositProviders(List<?> providers, boolean isEnabled, boolean canShowLogo
            , boolean isRequired) {
        // A null or empty list hides the method picker and the button and shows only the
        // no-deposit message.
        if (!NullSafe.isNotEmpty(providers)) {
            tvCommonDesc.setText(getString(R.string.no_available_deposit));
            tvCommonTitle.setVisibility(View.GONE);
            svDepositInfo.setVisibility(View.VISIBLE);
            tvDepositUsingLabel.setVisibility(View.GONE);
            llDropDown.setVisibility(View.GONE);
            btnAction.setVisibility(View.GONE);

        } else {
            // A copy is edited below while the original providers list is iterated; removing from
            // the list being iterated would throw ConcurrentModificationException.
            List<Object> depositList = new ArrayList<>(providers);

            preselectedIndex = 0;
            // Each item is cast to Fund and its provider lower-cased. Any failure, such as a
            // failed cast or a null provider, stops the search and keeps the index found so far.
            if (NullSafe.isNotBlank(preselectedProvider)) {
                for (int i = 0; i < depositList.size(); i++) {
                    try {
                        if (preselectedProvider.equals(((Fund) depositList.get(i))
                                    .getProvider().toLowerCase())) {
                            preselectedIndex = i;
                            break;
                        } else {
                            preselectedIndex = 0;
                        }
                    } catch (Exception ignore) {
                        break;
                    }
                }
            }

            // Only the first element's type is checked, and every element is then cast to it. A
            // FundMethod with submethods is removed and its submethods appended at the end, so
            // [A{a1,a2}, B] becomes [B, a1, a2].
            if (NullSafe.isNotEmpty(providers)
                    && providers.get(0) instanceof FundMethod) {
                for (Object depositItem : providers) {
                    FundMethod providerList = (FundMethod) depositItem;

                    if (NullSafe.isNotEmpty(providerList.getSubmethods())) {
                        depositList.remove(depositItem);
                        depositList.addAll(providerList.getSubmethods());
                    }
                }
            }

            if (NullSafe.isNotEmpty(providers)
                    && providers.get(0) instanceof DepositLimitIoM) {
                // Two or more submethods replace the parent as above. Exactly one keeps the parent
                // but copies that submethod's name into its network, which the action button later
                // sends as the submethod on IoM builds.
                for (Object depositItem : providers) {
                    DepositLimitIoM method = (DepositLimitIoM) depositItem;
                    List<DepositLimitIoM> methods = method.getSubmethods();

                    if (NullSafe.isNotEmpty(methods)) {
                        if (methods.size() > 1) {
                            depositList.remove(depositItem);
                            depositList.addAll(method.getSubmethods());
                        } else {
                            method.setNetwork(methods.get(0).getMethodNameIOM());
                        }
                    }
                }
            }

            fundList = new ArrayList<>(depositList);

            // Only FundMethod and DepositLimitIoM items get a name. Spinner positions line up with
            // fundList positions only when every item is one of these two types.
            List<String> names = new ArrayList<>();
            for (Object item : fundList) {
                if (item instanceof FundMethod) {
                    names.add(((Fund)item).getProvider());
                } else if (item instanceof DepositLimitIoM) {
                    names.add(((DepositLimitIoM)item).getMethodNameIOM());
                }
            }

            String[] methodNames = names.toArray(new String[names.size()]);

            dropdown.setAdapter(new QuickDepositSpinnerAdapter(this,
                    requireContext(), android.R.layout.simple_spinner_dropdown_item, methodNames));
            dropdown.setOnItemSelectedListener(new QuickDepositSpinnerListener(this));

            // The preselected index came from the unflattened list and can exceed the number of
            // names, so it is applied only when in range.
            if (preselectedIndex < methodNames.length) {
                dropdown.setSelection(preselectedIndex);
            }
        }
    }

    @Override
    public void hideProgress() {
        showLoading(false);
    }

    @Override
    public void showNoPendingWithdraws() {
    }

    @Override
    public void onWithdrawCompleted() {
        showSuccessScreen();
    }

    @Override
    public void hideKeyboard() {
        ViewUtils.hideKeyboard(etAmount);
    }

    @Override
    public void setLoading(boolean enabled) {
        // The flag is passed straight through: true enables the button and false disables it.
        btnAction.setEnabled(enabled);
    }


    public void setWithdrawEnabled(boolean enabled) {

    }

    @Override
    public void showUserDetails(UserDetailsPesalinkData data) {

    }

    @Override
    public void showWithdrawSuccess() {
        showSuccessScreen();
    }

    @Override
    public void showPesalinkData(PesalinkData withdraw) {
    }

    @Override
    public void showPendingWithdraws(List status) {
    }

    /**
     * Like onWithdrawCompleted, showWithdrawSuccess, showWithdrawComplete and showEmptyState, this
     * callback ends in the success screen.
     */
    @Override
    public void clearInputs() {
        showSuccessScreen();
    }

    @Override
    public void showWithdrawComplete() {
        showSuccessScreen();
    }

    @Override
    public void showErrorDialog(int title, int message) {
        // The title is ignored. The message resource shows under the field with the error
        // background and icon until onChangePwdInputText resets them.
        tvAmountErr.setText(getResources().getString(message));
        tvAmountErr.setVisibility(View.VISIBLE);
        etAmount.setBackgroundResource(R.drawable.bg_edit_text_rounded_err);
        etAmount.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().
                        getDrawable(R.drawable.ic_odds_error), null);
    }

    @Override
    public void showSuccessMessage(String message) {
    }

    @Override
    public void showErrorMessage(String message) {
        tvAmountErr.setText(R.string.withdraw_not_completed);
        // An empty message falls back to withdraw_not_completed_desc; a null message throws on
        // equals.
        tvAmountErr.setText(message.equals("") ? getString(R.string.withdraw_not_completed_desc) : message);
        tvAmountErr.setVisibility(View.VISIBLE);
        etAmount.setBackgroundResource(R.drawable.bg_edit_text_rounded_err);
        etAmount.setCompoundDrawablesWithIntrinsicBounds(null, null
                , getResources().getDrawable(R.drawable.ic_odds_error), null);
    }

    @Override
    public void showEmptyState() {
        showSuccessScreen();
    }

    @Override
    public void showToast(String method) {
        // Despite its name, this opens the success fragment for the selected method, and does so
        // only when fundList holds an item at selectedIndex.
        if (NullSafe.isNotEmpty(fundList) && selectedIndex < fundList.size()) {
            Object methodItem = fundList.get(selectedIndex);

            boolean isUssd = false;
            boolean isEasyLoad = false;
            boolean isFirstVoucher = false;
            if (methodItem instanceof FundMethod) {
                FundMethod fundMethod = (FundMethod) methodItem;

                // A keyword containing "ussd", or equal to "airtel" in any case, sets the USSD
                // flag. For example, "mpesa_ussd" sets it, while "easyload" and "1voucher" clear
                // the fourth argument passed below. A null keyword would throw here.
                if (fundMethod.getKeyword().contains("ussd")
                        || fundMethod.getKeyword().equalsIgnoreCase("airtel")) {
                    isUssd = true;
                }

                if (fundMethod.getKeyword().equals("easyload")) {
                    isEasyLoad = true;
                }

                if (fundMethod.getKeyword().equals("1voucher")) {
                    isFirstVoucher = true;
                }
            }

            boolean isMobileMoney = false;
            if (methodItem instanceof DepositLimitIoM) {
                DepositLimitIoM deposit = (DepositLimitIoM) methodItem;
                String provider = deposit.getProvider();

                // For IoM items only, a provider containing "DPO" marks the deposit as mobile
                // money.
                if (provider.contains("DPO")){
                    isMobileMoney = true;
                }
            }

            // The amount is parsed from the field and reformatted, and the method text from the
            // caller is passed through.
            QuickDepositSuccessFragment f = QuickDepositSuccessFragment.newInstance(
                    ViewUtils.formatMoney(ViewUtils.parseAmount(etAmount.getText().toString())
                            .doubleValue()), currency, isUssd,
                    !isEasyLoad && !isFirstVoucher, isMobileMoney, method, null);

            if (f.isStateSaved()) {
                return;
            }

            // The success fragment is shown with an empty tag. This dialog's
            // DismissDepositRunnable is posted 100 ms later, after the show transaction has been
            // queued.
            f.setCancelable(false);
            f.show(getActivity().getSupportFragmentManager(), "");
            new Handler().postDelayed(new DismissDepositRunnable(this), 100);
        }
    }

    @Override
    public void showTransactionDetails(String provider, String trxCreated, String trxPrice
            , String trxNetwork) {
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        // The flag is ignored: each call shows the min/max message for the selected method. With
        // currency "KES" and minimum 10, the %s format gives "KES 10.0".
        etAmount.setBackgroundResource(R.drawable.bg_edit_text_rounded_err);
        double minAmount = ((Fund) fundList.get(selectedIndex)).getMinimumAmount();
        double maxAmount = ((Fund) fundList.get(selectedIndex)).getMaximumAmount();
        String min = String.format("%s %s", currency, minAmount);
        String max = String.format("%s %s", currency, maxAmount);
        tvAmountErr.setText(getString(R.string.min_max_amount, min, max));
        tvAmountErr.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoInternet() {
        // Like showRetry, onDepositSucceeded and setButtonEnabled(true), this callback opens the
        // success fragment with the selected provider's name. The item is cast to Fund.
        showToast(((Fund) fundList.get(selectedIndex)).getProvider());
    }

    @Override
    public void setSupportPhone(String supportPhone) {

    }

    @Override
    public void showStatusCode(int code) {
    }

    @Override
    public void showCardError(String transStatus) {
        // This callback and showBankName both open the Neteller web screen titled with the
        // selected provider. The cast requires the selected item to be a DepositLimitIoM.
        startActivity(NetellerWebActivity.createIntent(requireContext(), transStatus,
                ((DepositLimitIoM) fundList.get(selectedIndex)).getProvider()));
    }

    @Override
    public void showBankName(String transStatus) {
        startActivity(NetellerWebActivity.createIntent(requireContext(), transStatus,
                ((DepositLimitIoM) fundList.get(selectedIndex)).getProvider()));
    }

    @Override
    public void showMessage(String status) {
        // The status goes in the "type" extra and the selected IoM provider in the "title" extra.
        startActivity(new Intent(requireContext(), TrustlyWebActivity.class)
                .putExtra("type", status).putExtra("title", ((DepositLimitIoM)
                fundList.get(selectedIndex)).getProvider()));
    }


    public void showSkrillDeposit(String type, String id) {
        // This matches the Trustly intent plus an "id" extra.
        startActivity(new Intent(requireContext(), SkrillWebActivity.class)
                .putExtra("type", type).putExtra("id", id).putExtra("title", ((DepositLimitIoM)
                fundList.get(selectedIndex)).getProvider()));
    }

    @Override
    public void submitAdyenPayment(final String isoCode, final AdyenPostBody body) {
        // Passes the ISO code and the prepared post body through, along with the selected
        // provider's name.
        startActivity(AdyenWebActivity.createIntent(requireContext(), isoCode,
                ((DepositLimitIoM) fundList.get(selectedIndex)).getProvider(), body));
    }

    @Override
    public void showCardDeposit(CreditDebitCardsResponse responseCardDebit, String method) {
        // The selected item must be a FundMethod here, since its provider and keyword feed the
        // card web screen.
        FundMethod fundMethod = (FundMethod) fundList.get(selectedIndex);

        startActivity(DepositPaygateWebActivity.createIntent(requireContext(),
                fundMethod.getProvider(), fundMethod.getKeyword(), responseCardDebit, method));
    }

    @Override
    public void showErrorText(String message) {
        tvAmountErr.setText(message);
        tvAmountErr.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDepositError(String type) {
        // Same extras as the Trustly screen, but opens the mobile money web activity.
        startActivity(new Intent(requireContext(), MobileMoneyWebActivity.class)
                .putExtra("type", type).putExtra("title", ((DepositLimitIoM) fundList
                        .get(selectedIndex)).getProvider()));
    }

    @Override
    public void showCardDetails(String cardNumber, String cardExpiry, String cardHolder, String
            currencyCode, String cardType, Double resultCode) {
        getActivity();
    }

    @Override
    public void showCardNumber(String transStatus) {
    }

    @Override
    public void setWithdrawProviders(List<?> providers, boolean isEnabled, String method
            , boolean isRequired) {

    }

    @Override
    public void setButtonEnabled(boolean enabled) {
        // True routes to the success fragment; false shows the general deposit error banner.
        if (enabled) {
            showToast(((Fund) fundList.get(selectedIndex)).getProvider());
        } else {
            hideSkeleton();
        }
    }

    @Override
    public void showErrorCode(int resultCode) {
        // The code is read as a string resource id, so a value that is not one throws from
        // getString.
        tvAmountErr.setText(getResources().getString(resultCode));
        tvAmountErr.setVisibility(View.VISIBLE);
    }

    @Override
    public void showInfo(String info) {
    }

    @Override
    public void showErrorWithCode(int resultCode, String errorMsg) {
        // The resource must be a format string taking one argument, which is filled with errorMsg.
        tvAmountErr.setText(getResources().getString(resultCode, errorMsg));
        tvAmountErr.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRetry() {
        showToast(((Fund) fundList.get(selectedIndex)).getProvider());
    }


    public void onDepositSucceeded() {
        showToast(((Fund) fundList.get(selectedIndex)).getProvider());
    }

    @Override public void hideSkeleton() {
        // Uses the banner below the picker rather than tvAmountErr under the amount field.
        llErr.setVisibility(View.VISIBLE);
        tvErr.setText(getString(R.string.deposit_error));
    }

    @Override public void showMinMaxError(int err, int info) {
        llErr.setVisibility(View.VISIBLE);
        // Only the err resource is shown; info is ignored.
        tvErr.setText(getResources().getString(err));
    }

    @OnFocusChange @OnTextChanged public void onChangePwdInputText() {
        // Any text change or focus change enables the button only for non-empty input and clears
        // both error views and the error background.
        btnAction.setEnabled(etAmount.getText().length() > 0);
        tvAmountErr.setVisibility(View.GONE);
        llErr.setVisibility(View.GONE);
        etAmount.setBackgroundResource(R.drawable.bg_edit_text_rounded);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 0 is handled. A result with null data is ignored whatever its code.
        if (requestCode == 0) {
            if (data != null) {
                if (resultCode == Activity.RESULT_OK) {
                    // The presenter submits the IoM deposit before the field is cleared and the
                    // success fragment opens.
                    presenter.submitIoMDeposit();
                    etAmount.setText("");
                    showToast(((Fund) fundList.get(selectedIndex)).getProvider());

                } else {
                    // Any result other than RESULT_OK shows the not-completed message under the
                    // amount field.
                    showErrorDialog(R.string.withdraw_not_completed
                            , R.string.withdraw_not_completed_desc);
                }
            }
        }
    }

    public final void showSuccessScreen() {
        // Uses fixed flags: no USSD, the fourth argument true, no mobile money, and empty method
        // strings. It dismisses through DismissDepositTask rather than the runnable that showToast
        // uses.
        QuickDepositSuccessFragment f = QuickDepositSuccessFragment.newInstance(
                ViewUtils.formatMoney(ViewUtils.parseAmount(etAmount.getText().toString())
                        .doubleValue()), currency, false
                        , true, false, "", "");

        if (f.isStateSaved()) {
            return;
        }

        f.setCancelable(false);
        f.show(getActivity().getSupportFragmentManager(), "");
        new Handler().postDelayed(new DismissDepositTask(this), 100);
    }

    @OnClick public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
            // Both the close icon and the background tap dismiss, but only while the dialog is
            // visible.
            case R.id.ll_bg:
                if (isVisible()) {
                    dismiss();
                }
                break;

            case R.id.btn_action:
                // Nothing happens until methods are loaded. Focus moves to the parent layout so
                // the amount field gives up the keyboard.
                if (NullSafe.isNotEmpty(fundList)) {

                    if (parentLayout != null) {
                        parentLayout.requestFocus();
                    }
                    ViewUtils.hideKeyboard(parentLayout);

                    // Any item that is not a FundMethod is cast to DepositLimitIoM, so another
                    // type throws here.
                    Object listItem = fundList.get(selectedIndex);
                    String keyword;
                    if (listItem instanceof FundMethod) {
                        keyword = ((FundMethod) listItem).getKeyword();

                    } else {
                        keyword = ((DepositLimitIoM) listItem).getKeyword();
                    }

                    // A blank amount does nothing: no message is shown and the button tap is
                    // silently dropped.
                    if (NullSafe.isNotBlank(etAmount.getText().toString())) {
                        llErr.setVisibility(View.GONE);
                        // Easyload codes must have 14 digits, 1Voucher codes 16
                        if (!keyword.equals("easyload")
                                || etAmount.getText().length() == 14) {

                            // Length counts every character in the field. For example, 12
                            // characters for "easyload" show easyload_min_digits, and 15 for
                            // "1voucher" show voucher1_min_digits.
                            if (!keyword.equals("1voucher")
                                    || etAmount.getText().length() == 16) {

                                // For these mobile-money keywords, the provider code from
                                // WithdrawProvider goes in the fourth argument and the keyword in
                                // the fifth. The other branch passes them the other way round,
                                // keyword then method id. Both branches cast the item to Fund for
                                // its limits.
                                if (keyword.equals("safaricom")
                                        || keyword.equals("MPesa")
                                        || keyword.equals("airtel")
                                        || keyword.equals("vodacom")
                                        || keyword.equals("airtel_money")
                                        || keyword.equals("tigopesa")
                                        || keyword.equals("halopesa")
                                        || keyword.equals("zantel")) {

                                    presenter.startDeposit(etAmount.getText().toString()
                                            , ((Fund) listItem).getMinimumAmount()
                                            , ((Fund) listItem).getMaximumAmount()
                                            , WithdrawProvider.getProviderCode(keyword)
                                            , keyword, currency, "", keyword);

                                } else {
                                    // On IoM builds the method id and network come from the IoM
                                    // item. Otherwise the provider code is used and the submethod
                                    // is empty.
                                    String methodId = AppConfig.isIom() ?
                                            ((DepositLimitIoM) listItem).getMethodId()
                                            : WithdrawProvider.getProviderCode(keyword);

                                    String submethod = AppConfig.isIom() ?
                                            ((DepositLimitIoM) listItem).getNetwork()
                                            : "";

                                    // The presenter reads paymentOption during startDeposit, so it
                                    // is set first. Only a case-insensitive "adyen" keyword with a
                                    // method id other than "104" gets the IoM method name. Off IoM
                                    // it is left unchanged from any earlier value.
                                    if (AppConfig.isIom()) {
                                        if (methodId.equals("104")) {
                                            presenter.paymentOption = null;

                                        } else if (keyword.equalsIgnoreCase("adyen")) {
                                            presenter.paymentOption = ((DepositLimitIoM) listItem)
                                                    .getMethodNameIOM();

                                        } else {
                                            presenter.paymentOption = null;
                                        }
                                    }

                                    presenter.startDeposit(etAmount.getText().toString()
                                            , ((Fund) listItem).getMinimumAmount()
                                            , ((Fund) listItem).getMaximumAmount()
                                            , keyword, methodId, currency, submethod, keyword);
                                }
                            } else {
                                showErrorText(getString(R.string.voucher1_min_digits));
                            }
                        } else {
                            showErrorText(getString(R.string.easyload_min_digits));
                        }
                    }
                }
                break;
        }
    }

    /** No deposit method can be picked: the deposit error shows. */
    @Override
    public void setUserCannotSelectAnyPaymentForWithdraw(boolean showErrorDeposit) {
        // False leaves the screen unchanged; true shows the deposit error banner.
        if (showErrorDeposit) {
            hideSkeleton();
        }
    }

    @Override
    public void showLoadingDialog() {
        // The progress shown here is cleared by hideProgress through the same showLoading call.
        showLoading(true);
    }

    /** Bank transfer details belong to the full deposit screen; the quick deposit shows none. */
    @Override
    public void showBankDetails(String reference, String status) {
    }
}
