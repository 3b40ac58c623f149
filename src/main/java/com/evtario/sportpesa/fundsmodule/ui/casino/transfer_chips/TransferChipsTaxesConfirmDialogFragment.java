/*
 * Shows the amount, withholding tax and their sum before chips are turned back into money, then
 * starts that transfer when the action button is pressed. onCreate unwraps a
 * WalletDebitInfoResponse stored with Parceler under "object" and reads title and type. The action
 * button builds TransferParams from the session user and subscribes to the repository's transfer
 * through presenter. presenter must be set before that button is pressed, because this class never
 * assigns it. As a CasinoView, showSuccessfulTransfer opens TransferChipsSuccessFragment and
 * schedules this dialog's dismissal.
 */
package com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips;

import android.annotation.SuppressLint;
import app.preferences.AppPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.fundsmodule.data.models.casino.TransferParams;
import com.evtario.sportpesa.fundsmodule.data.models.casino.WalletDebitInfoResponse;

import app.util.view.ViewUtils;
import app.ui.fragments.BaseDialogFragment;
import app.funds.ViewIds;
import app.funds.LayoutRes;
import funds.casino.wallet.CasinoView;
import funds.casino.wallet.CasinoWalletPresenter;
import funds.casino.wallet.CasinoChipsToSpSubscriber;
import funds.casino.wallet.HideCasinoLoadingAction;
import funds.casino.wallet.ShowCasinoLoadingAction;
import funds.transfer.chips.DismissTaxesConfirmDialog;

import java.math.BigDecimal;

import org.parceler.Parcels;

@SuppressLint("NonConstantResourceId")
public class TransferChipsTaxesConfirmDialogFragment extends BaseDialogFragment implements CasinoView {

    @BindView(ViewIds.tv_amount)
    public TextView tvAmount;
    @BindView(ViewIds.tv_kra_withholding_tax)
    public TextView tvKraWithholdingTax;
    @BindView(ViewIds.tv_total_to_be_deducted)
    public TextView tvTotalToBeDeducted;

    /**
     * When no "object" argument exists, this stays null, and both showSuccessfulTransfer and the
     * action button then dereference it.
     */
    public WalletDebitInfoResponse debitInfo;
    public CasinoWalletPresenter presenter;
    /**
     * Used as the currency prefix on every amount shown here, and passed on as the success
     * dialog's currency.
     */
    public String title;
    public String type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null) {
            debitInfo = Parcels.unwrap(this.getArguments().getParcelable("object"));
            title = this.getArguments().getString("title");
            type = this.getArguments().getString("type");
        }
    }

    @Override
    public int layoutResId() {
        return LayoutRes.fragment_transfer_chips_taxes_confirm;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (debitInfo != null) {
            BigDecimal amount = BigDecimal.valueOf(debitInfo.getAmount());
            tvAmount.setText(title + " " + ViewUtils.formatMoney(amount));
            BigDecimal tax = BigDecimal.valueOf(debitInfo.getTaxApplied());
            tvKraWithholdingTax.setText(title + " " + ViewUtils.formatMoney(tax));
            // Here the tax is always added, e.g. amount 1000 and tax 50 give 1050, whatever the
            // country.
            BigDecimal sum = amount.add(tax);
            tvTotalToBeDeducted.setText(title + " " + ViewUtils.formatMoney(sum));
        }
    }

    @Override
    public void showSuccessfulTransfer(String sportsWalletBalance,
                                       String balance,
                                       String content) {
        // The mapping is positional: sportsWalletBalance goes into the success dialog's balance
        // slot, balance goes into its chips slot, title becomes its currency, and the title flag
        // is forced on.
        TransferChipsSuccessFragment fragment =
                TransferChipsSuccessFragment.newInstance(
                        String.valueOf(debitInfo.getAmount()),
                        title, sportsWalletBalance, balance, type, content, true);
        if (fragment.isAdded()) return;
        fragment.setCancelable(false);
        fragment.show(getActivity().getSupportFragmentManager(), "");
        // Posts DismissTaxesConfirmDialog for this fragment to run 100 ms later on the current
        // thread's looper, after the success dialog's show has been requested.
        new Handler().postDelayed(new DismissTaxesConfirmDialog(this), 100);
    }

    @Override
    public void showError(String message) {
        ViewUtils.showToast(requireContext(), message);
    }

    @OnClick({ViewIds.btn_action, ViewIds.img_close, ViewIds.tv_cancel, ViewIds.rl_dialog})
    public void onViewClicked(View view) {
        // Clicks on rl_dialog match no branch and are ignored.
        int i = view.getId();
        if (i == ViewIds.img_close || i == ViewIds.tv_cancel) {
            if (isVisible()) dismiss();
        } else if (i == ViewIds.btn_action) {
            // Without a stored token the click does nothing and shows no message.
            if (((AppPreferences) presenter.sessionStore).hasToken()) {
                // doOnSubscribe shows the loading state when the request starts, and doOnTerminate
                // hides it on success or error. The subscriber receives presenter and the same
                // params that were sent.
                LoginResponse response = ((AppPreferences) presenter.sessionStore).getUser();
                // Map the local shilling abbreviation to its ISO code
                TransferParams params = new TransferParams(debitInfo.getAmount(),
                        response.getCurrency().equals("KSH") ? "KES" : response.getCurrency(),
                        response.getCountryISO());
                ((app.funds.casino.CasinoRepositoryImpl) presenter.fundsService).transferChipsToMoney(((AppPreferences) presenter.sessionStore).getToken(),
                        ((AppPreferences) presenter.sessionStore).getUsername(), params)
                        .doOnSubscribe(new ShowCasinoLoadingAction(presenter))
                        .doOnTerminate(new HideCasinoLoadingAction(presenter))
                        .subscribe(new CasinoChipsToSpSubscriber(presenter, params));
            }
        }
    }
}
