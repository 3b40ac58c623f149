/*
 * Runs a dialog that moves an amount between the sports wallet and the casino chips wallet. The
 * direction is read from tvFrom's text and flipped by swapping the from and to labels. The
 * presenter feeds balances in through configureView and setBalance and reports results through the
 * WalletView callbacks, which share one error block. Typing calls onChangeAmount, which enables
 * the action button or, for Kenya chips-to-sports, schedules a debit-info lookup on the
 * presenter's timer. The action click checks the amount against the source wallet's balance, then
 * calls the transfer API or, for Kenya, opens the taxes confirmation built from that lookup.
 */
package com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.fundsmodule.data.models.casino.TransferParams;
import com.evtario.sportpesa.fundsmodule.data.models.casino.WalletDebitInfoResponse;
import com.evtario.sportpesa.ui.MainActivity;

import app.dravenor.listeners.ChipsTransferListener;
import app.preferences.AppPreferences;
import app.ui.common.Observer;
import app.ui.fragments.BaseDialogFragment;
import app.registration.util.DecimalInputFilter;
import app.registration.util.NullSafe;
import app.config.AppConfig;
import app.funds.LayoutRes;
import app.funds.StringResources;
import app.funds.ColorRes;
import app.funds.ViewIds;
import app.funds.casino.CasinoRepositoryImpl;
import app.auth.view.AuthView;
import app.auth.view.BalancePresenter;
import funds.casino.wallet.ChipsToSpSubscriber;
import funds.casino.wallet.HideLoadingAltAction;
import funds.casino.wallet.ShowLoadingAltAction;
import funds.casino.wallet.SpToChipsSubscriber;
import funds.casino.wallet.HideLoadingRetryAction;
import funds.casino.wallet.ShowLoadingRetryAction;
import funds.casino.wallet.WalletDebitTask;
import funds.casino.wallet.WalletPresenter;
import funds.casino.wallet.WalletView;
import app.mobile.core.funds.view.casino.transfer.AmountTextWatcher;
import funds.transfer.chips.DismissChipsDialog;
import funds.transfer.chips.DismissChipsDialogAlt;
import funds.transfer.chips.TaxesEstimateUpdater;
import app.util.view.ViewUtils;

import java.math.BigDecimal;
import java.util.Timer;

import org.parceler.Parcels;

import rx.Subscription;

/**
 * Transfers money between the casino/chips wallet and sport wallet
 */
@SuppressLint({"NonConstantResourceId", "SetTextI18n"})
public class TransferChipsDialogFragment extends BaseDialogFragment implements WalletView, AuthView {

    // Argument key for anyBool. onCreate reads it back, and onViewCreated uses it to set the visibility of
    // rlGoFunds.
    public static final String ANY_BOOL = "any_bool";
    // Bound by the view binding class, which also routes this field's text and focus changes to
    // onChangeAmount.
    @BindView(ViewIds.et_amount)
    public EditText etAmount;
    @BindView(ViewIds.rl_go_funds)
    public RelativeLayout rlGoFunds;
    @BindView(ViewIds.tv_error_title)
    public TextView tvErrTitle;
    @BindView(ViewIds.tv_error_desc)
    public TextView tvErrDesc;
    @BindView(ViewIds.ll_error)
    public LinearLayout llErr;
    @BindView(ViewIds.ll_go_funds)
    public LinearLayout llGoFunds;
    @BindView(ViewIds.tv_current_balance)
    public TextView tvBalance;
    @BindView(ViewIds.tv_current_chips)
    public TextView tvChips;
    @BindView(ViewIds.tv_from)
    public TextView tvFrom;
    @BindView(ViewIds.tv_to)
    public TextView tvTo;
    @BindView(ViewIds.tv_taxes_apply)
    public TextView tvTaxesApply;
    @BindView(ViewIds.tv_you_can_review_this_next)
    public TextView tvYouCanReviewNext;
    @BindView(ViewIds.btn_action)
    public Button btnAction;
    // Both resource values are loaded once by the binding constructor.
    @BindColor(ColorRes.black)
    public int clrBlack;
    @BindString(StringResources.taxes_apply_estimated)
    public String sTaxesEstimated;

    public boolean anyBool;

    public Observer         contentListener;
    // Set only by newInstance, never stored in the arguments Bundle; when non-null,
    // onTransferSuccess resets its fragment's isCasino and isBalance flags and calls
    // showEmptyState.
    public ChipsTransferListener parentDialog;

    // Used only after a successful transfer, to reload the balance through loadBalance(false,
    // false).
    public BalancePresenter  progressHelper;
    // The click handler casts its sessionStore to AppPreferences and its fundsService to
    // CasinoRepositoryImpl, so both casts must hold; it also holds the Kenya debit-info timer,
    // subscription and result that onChangeAmount resets.
    public WalletPresenter presenter;
    public String              currency;
    // balance is the sports wallet amount from configureView and chipsBalance the chips amount
    // from setBalance; the action click compares the input against whichever belongs to the source
    // wallet.
    public BigDecimal          balance;
    public BigDecimal          chipsBalance;

    /**
     * This method is used to create an instance of the TransferChipsDialogFragment
     *
     * @param showGoToFunds whether the go-to-funds block is shown
     * @param parentDialog listener refreshed after a successful transfer, may be null
     * @return TransferChipsDialogFragment Instance
     */
    public static TransferChipsDialogFragment newInstance(boolean showGoToFunds,
                                                          ChipsTransferListener parentDialog) {
        // parentDialog is assigned straight to the field, while only the boolean goes into the
        // arguments.
        TransferChipsDialogFragment fragment = new TransferChipsDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean(ANY_BOOL, showGoToFunds);
        if(parentDialog != null) {
            fragment.parentDialog = parentDialog;
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutResId() {
        return LayoutRes.fragment_transfer_chips;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without the key, anyBool keeps its default false, which hides rlGoFunds.
        if (bundle != null && bundle.containsKey(ANY_BOOL)) {
            anyBool = getArguments().getBoolean(ANY_BOOL);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if(AppConfig.isSouthAfrica() || AppConfig.isKenya() ||
                AppConfig.isIom()) {
            // The decimal input filter is applied only in these three markets; elsewhere the field
            // takes input without it.
            etAmount.setFilters(new InputFilter[]{new DecimalInputFilter(7, 2)});
        }

        // This watcher runs alongside the one the binding installs, which calls onChangeAmount.
        etAmount.addTextChangedListener(new AmountTextWatcher(this));

        rlGoFunds.setVisibility(anyBool ? View.VISIBLE : View.GONE);
    }

    /**
     * This callback is invoked when a chips transfer has been successfuly processed.
     */
    @Override
    public void onTransferSuccess(String from, String to, String amount) {

        // Refreshes the wallet balances before the success screen is shown.
        progressHelper.loadBalance(false,false);

        // Passes both the typed text and the amount reported by the callback, plus the current
        // tvFrom label.
        TransferChipsSuccessFragment successFragment = TransferChipsSuccessFragment.
                newInstance(etAmount.getText().toString(), currency, from, to, tvFrom.getText().toString(), amount, false);
        // If isAdded() is true, the success screen is not shown, this dialog is not dismissed and the
        // parent screen is not reset.
        if (successFragment.isAdded()) return;
        successFragment.setCancelable(false);
        successFragment.show(getActivity().getSupportFragmentManager(), "");

        // Dismissal is posted 100 ms later to a Handler on the current thread's looper, after the
        // success dialog has been shown.
        new Handler().postDelayed(new DismissChipsDialog(this), 100);

        // reset the flags of the screen that opened this dialog and refresh it
        if(parentDialog != null) {
            parentDialog.fragment.isCasino = false;
            parentDialog.fragment.isBalance = false;
            parentDialog.fragment.showEmptyState();
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void configureView(BigDecimal balance, String currency) {
        // Stores and shows the sports wallet balance and currency, then resets the Kenya tax
        // estimate to zero.
        this.balance = balance;
        this.currency = currency;
        tvBalance.setText(this.currency + " " + ViewUtils.formatMoney(this.balance));

        showKeWithholdingTaxes(0);
    }

    @Override
    public void setBalance(BigDecimal balance,
                           boolean bonusApplied,
                           boolean casinoLocked,
                           boolean championsLeagueTopX,
                           boolean casinoJackpot,
                           BigDecimal champLeagueWinnings) {
        // Only the first argument is used; it becomes chipsBalance and the other flags are ignored
        // here.
        this.chipsBalance = balance;
        tvChips.setText(ViewUtils.formatMoney(balance));
    }

    @Override
    public void showKeWithholdingTaxes(double taxes) {
        if (AppConfig.isKenya()) {
            // Posted to tvTaxesApply so the update runs through the view's message queue; other
            // markets show no estimate.
            tvTaxesApply.post(new TaxesEstimateUpdater(this, taxes));
        }
    }

    @OnClick
    public void onViewClicked(View view) {

        // Dismisses only if the dialog is currently visible.
        if (view.getId() == ViewIds.img_close) {
            if (isVisible()) dismiss();

        }
        else if (view.getId() == ViewIds.btn_action) {

            // A blank amount stops here with amount_empty_err before anything else runs.
            if(!NullSafe.isNotBlank(etAmount.getText().toString())) {
                showError(getString(StringResources.amount_empty_err));
                return;
            }
            else if (parentLayout != null) parentLayout.requestFocus();
            // Focus moves to parentLayout when it exists, and the keyboard is then hidden from it.
            ViewUtils.hideKeyboard(parentLayout);

            llErr.setVisibility(View.GONE);

            boolean toCasino = isSportsWallet();//transfer is to casino wallet
            BigDecimal inputAmount;
            // This second parse catches text that passed the blank check but is not a number, for
            // example "1.2.3", and reports it with the same empty-amount message.
            try {
                inputAmount = new BigDecimal(etAmount.getText().toString());
            } catch (NumberFormatException e) {
                showError(getString(StringResources.amount_empty_err));
                return;
            }

            //check for amount exceeds
            if ((toCasino &&
                    inputAmount.compareTo(balance) <= 0) ||
                    (!toCasino &&
                            inputAmount.compareTo(chipsBalance) <= 0)) {

                // Reached only when the amount is at most the source wallet's balance: with a
                // sports balance of 100, an input of 100 passes (compareTo gives 0), while 100.01
                // goes to the error branch below.
                String amount = etAmount.getText().toString();
                // Without a stored token, nothing happens after validation; the session store must
                // be an AppPreferences.
                if (((AppPreferences) presenter.sessionStore).hasToken()) {
                    LoginResponse loginResponse = ((AppPreferences) presenter.sessionStore).getUser();
                    // a "KSH" account currency is sent as "KES"
                    TransferParams params = new TransferParams(Double.parseDouble(amount),
                            loginResponse.getCurrency().equals("KSH") ? "KES" : loginResponse.getCurrency(),
                            loginResponse.getCountryISO());
                    // Sports to chips: the request carries a Bearer header built from the token,
                    // the repository's requestId and the username. It runs on the io scheduler and
                    // delivers on the main thread, showing loading on subscribe and hiding it on
                    // terminate.
                    if (toCasino) {
                        String token = ((AppPreferences) presenter.sessionStore).getToken();
                        String userId = ((AppPreferences) presenter.sessionStore).getUsername();
                        CasinoRepositoryImpl repository = (CasinoRepositoryImpl) presenter.fundsService;
                        repository.api.transferMoneyToChips("Bearer " + token, repository.requestId, userId, params)
                                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                .doOnSubscribe(new ShowLoadingAltAction(presenter))
                                .doOnTerminate(new HideLoadingAltAction(presenter))
                                .subscribe(new SpToChipsSubscriber(presenter, params));
                    } else if (AppConfig.isKenya()) {
                        // Kenya chips-to-sports makes no transfer here. It opens the taxes
                        // confirmation from the debit info that onChangeAmount's timer fetched,
                        // and does nothing if that lookup has not succeeded yet.
                        WalletDebitInfoResponse debitInfo = presenter.walletDebitInfo;
                        if (debitInfo != null && debitInfo.isSuccess()) {
                            presenter.view.showTaxesConfirmPage(presenter.walletDebitInfo,
                                    chipsBalance.toPlainString());
                        }
                    } else {
                        // Other markets move chips to sports through the repository method,
                        // passing the raw token rather than a Bearer header.
                        String token = ((AppPreferences) presenter.sessionStore).getToken();
                        String userId = ((AppPreferences) presenter.sessionStore).getUsername();
                        ((CasinoRepositoryImpl) presenter.fundsService).transferChipsToMoney(token, userId, params)
                                .doOnSubscribe(new ShowLoadingRetryAction(presenter))
                                .doOnTerminate(new HideLoadingRetryAction(presenter))
                                .subscribe(new ChipsToSpSubscriber(presenter, params));
                    }
                }

            } else {
                // The title depends on the direction, and unlike showError this branch also shows
                // the description and the go-to-funds link.
                tvErrTitle.setText(getString(isSportsWallet() ?
                        StringResources.transfer_money_chips_err_title : StringResources.transfer_chips_err_title));
                tvErrDesc.setVisibility(View.VISIBLE);
                llGoFunds.setVisibility(View.VISIBLE);
                llErr.setVisibility(View.VISIBLE);
            }

        }
        else if (view.getId() == ViewIds.img_change_from) {

            String fromText = tvFrom.getText().toString();
            String toText = tvTo.getText().toString();
            // wasSportsWallet holds the direction before the swap. After it, tvBalance always shows the balance
            // of the new source wallet.
            boolean wasSportsWallet = isSportsWallet();
            tvFrom.setText(toText);
            tvTo.setText(fromText);
            // For example, with sports 50, chips 20 and sports as the source, after the swap
            // tvBalance shows 20 and tvChips shows 50.
            tvBalance.setText(ViewUtils.formatMoney(wasSportsWallet ? chipsBalance : balance));
            tvChips.setText(ViewUtils.formatMoney(wasSportsWallet ? balance : chipsBalance));

            // !wasSportsWallet means the new source is the sports wallet. Kenya shows a next-step label because
            // chips to sports goes through tax confirmation first.
            int btnText = !wasSportsWallet ? StringResources.transfer_to_casino :
                    AppConfig.isKenya() ? StringResources.action_next_step_arrow :
                            StringResources.transfer_to_sportpesa;
            btnAction.setText(btnText);

            // The tax and review labels show only when the new source is the chips wallet; this
            // step does not check the market.
            tvTaxesApply.setVisibility(wasSportsWallet ? View.VISIBLE : View.GONE);
            tvYouCanReviewNext.setVisibility(wasSportsWallet ? View.VISIBLE : View.GONE);
        }
        else if (view.getId() == ViewIds.ll_go_funds ||
                view.getId() == ViewIds.rl_go_funds||
                view.getId() == ViewIds.btn_funds) {

            ((MainActivity) contentListener).openFundsFragment(0);
            // The funds screen has already been opened through contentListener, which must be a
            // MainActivity for that cast; the dialog then closes if it is visible.
            if (isVisible()) dismiss();
        }
    }

    @OnFocusChange
    @OnTextChanged
    public void onChangeAmount() {

        // Runs on every text change and on both gaining and losing focus, through the listeners
        // the binding installs.
        String withdrawAmount = etAmount.getText().toString();

        if (NullSafe.isNumeric(withdrawAmount)) {

            // Kenya chips-to-sports with a non-zero amount goes through the debit-info lookup;
            // this branch leaves btnAction's enabled state as it is.
            if (!isSportsWallet() &&
                    AppConfig.isKenya() &&
                    withdrawAmount.length() > 0 &&
                    Double.parseDouble(withdrawAmount) != 0.0) {
                //Kenya
                //take the amount to debit
                String amount = etAmount.getText().toString();
                if (!amount.isEmpty()) {
                    // restart the pending debit info request for the new amount
                    if (presenter.timer != null) {
                        rx.Subscription subscription = presenter.walletDebitSubscription;
                        if (subscription != null && !subscription.isUnsubscribed()) {
                            presenter.walletDebitSubscription.unsubscribe();
                        }
                        presenter.timer.cancel();
                    }
                    // Clearing the stored result means the Kenya action click does nothing until
                    // the new lookup succeeds.
                    presenter.walletDebitInfo = null;
                    presenter.timer = new Timer();
                    // Each change cancels the pending request and timer, so typing 1, 15 and 150
                    // quickly sends one lookup only, for 150, 500 ms after the last change.
                    presenter.timer.schedule(new WalletDebitTask(presenter, amount), 500L);
                }
            }
            else {
                // Any other numeric input enables the button only when non-zero, so 0 keeps it
                // disabled.
                btnAction.setEnabled(withdrawAmount.length() > 0 &&
                        Double.parseDouble(withdrawAmount) != 0.0);
            }

        } else {

            // Non-numeric text still enables the button when non-empty; the click handler then
            // shows amount_empty_err if its BigDecimal parse fails.
            btnAction.setEnabled(withdrawAmount.length() > 0);
        }
        // Any edit or focus change hides the error block, including errors set by the presenter.
        llErr.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // contentListener stays null unless the context implements Observer. The go-to-funds branch
        // casts it to MainActivity.
        if (context instanceof Observer)
            contentListener = (Observer) context;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing focus fires the binding's focus listener, so onChangeAmount runs once more on
        // pause.
        etAmount.clearFocus();
    }

    @Override
    public void showError(String message) {
        // A plain error hides the description and go-to-funds link that the insufficient-balance
        // branch shows.
        tvErrTitle.setText(message);
        tvErrDesc.setVisibility(View.GONE);
        llGoFunds.setVisibility(View.GONE);
        llErr.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the chips transfer error and disables the action button.
     */
    @Override
    public void showDebitInfoErr() {
        btnAction.setEnabled(false);
        // setText is given a resource id, so the TextView looks up the title from resources.
        tvErrTitle.setText(StringResources.transfer_chips_err_title);
        tvErrDesc.setVisibility(View.GONE);
        llGoFunds.setVisibility(View.GONE);
        llErr.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAmountExceedsLimit(double amountDebited, String balance) {
        // The message is formatted with the balance string, the tax estimate is updated for the
        // debited amount, and the action button is disabled.
        tvErrTitle.setText(getString(StringResources.max_amount_exceeds, balance));
        tvErrDesc.setVisibility(View.GONE);
        llGoFunds.setVisibility(View.GONE);
        llErr.setVisibility(View.VISIBLE);
        showKeWithholdingTaxes(amountDebited);
        btnAction.setEnabled(false);
    }

    /**
     * Called when user wants to move money from casino/chips wallet to sport wallet.
     */
    @Override
    public void showTaxesConfirmPage(WalletDebitInfoResponse debitInfo, String chipsBalance) {

        String transferFrom = tvFrom.getText().toString();

        TransferChipsTaxesConfirmDialogFragment taxesConfrimFrag =
                new TransferChipsTaxesConfirmDialogFragment();
        Bundle bundle = new Bundle();
        // The confirmation dialog receives the wrapped debit info under "object", the chips
        // balance under "title" and the source label under "type".
        bundle.putParcelable("object", Parcels.wrap(debitInfo));
        bundle.putString("title", chipsBalance);
        bundle.putString("type", transferFrom);
        taxesConfrimFrag.setArguments(bundle);
        if (taxesConfrimFrag.isAdded()) return;
        // Not cancelable, so back presses and outside touches do not close the confirmation.
        taxesConfrimFrag.setCancelable(false);
        taxesConfrimFrag.show(getActivity().getSupportFragmentManager(), "");
        // This dialog is dismissed 100 ms after the confirmation is shown, so only the
        // confirmation remains.
        new Handler().postDelayed(new DismissChipsDialogAlt(this), 100);
    }

    /**
     * Returns true if the money is being transferred into the casino/chips wallet.
     */
    public final boolean isSportsWallet() {
        // The direction comes only from the displayed label, so swapping tvFrom's text is what
        // switches it; this needs the views to be bound.
        return tvFrom.getText().toString().equals(getString(StringResources.sports_wallet));
    }
}
