/*
 * Shows the recipient's name, bank, account number and amount so the user can check a withdrawal
 * before confirming it. onCreate unpacks the amount, the title and a parcelled PesalinkData from
 * the arguments. onViewCreated, which runs after onCreate, writes these into the toolbar and the
 * text views. The confirm button, wired in the binding class, requests the withdrawal through
 * presenter. The presenter reports back through the DepositView callbacks: onRequestedSuccessfully
 * opens the OTP step, and showErrorMsg shows the failure.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.evtario.sportpesa.fundsmodule.data.models.cash_out.PesalinkData;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import app.ui.fragments.BaseFragment;
import app.ui.navigation.FragmentNavigator;
import app.funds.DrawableRes;
import app.funds.LayoutRes;
import app.funds.ViewIds;
import app.withdraw.WithdrawProvider;
import app.funds.deposit.BasicResponsePresenter;
import app.funds.deposit.DepositView;
import app.funds.withdraw.ShowVerifyAmountErrorRunnable;
import app.funds.withdraw.VerifyAccountNavClickListener;
import app.util.view.ViewUtils;

import org.parceler.Parcels;

@SuppressLint("NonConstantResourceId")
public class WithdrawVerifyAccountFragment extends BaseFragment
        implements DepositView {
    @BindView(ViewIds.tb_withdraw_verify)
    public Toolbar toolbar;
    @BindView(ViewIds.tv_name)
    public TextView tvName;
    @BindView(ViewIds.tv_bank)
    public TextView tvBankName;
    @BindView(ViewIds.tv_account_number)
    public TextView tvAccountNumber;
    @BindView(ViewIds.tv_amount)
    public TextView tvAmount;
    @BindView(ViewIds.tv_amount_err)
    public TextView tvAmountErr;

    /**
     * Null unless onCreate found both the "amount" and "title" arguments.
     */
    public PesalinkData pesalinkData;
    public String title, amount;

    /**
     * Not assigned in this class. The confirm click sends requestWithdraw through it, and results
     * return through the DepositView callbacks.
     */
    public BasicResponsePresenter presenter;

    @Override
    public int layoutResId() {
        return LayoutRes.fragment_withdraw_verify_acc;
    }

    @Override
    public boolean[] selectedStates() {
        return new boolean[]{false, true, false, false, false};
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A null title, from missing arguments, gives the toolbar no title text.
        toolbar.setTitle(title);
        toolbar.setNavigationIcon(DrawableRes.ic_back_white);
        toolbar.setNavigationOnClickListener(
                new VerifyAccountNavClickListener(this));

        // pesalinkData is set in onCreate only when the "amount" and "title" arguments exist. Without
        // them it is null when these lines run.
        tvName.setText(pesalinkData.getName());
        tvBankName.setText(pesalinkData.getBankName());
        tvAccountNumber.setText(pesalinkData.getAccountNumber());
        tvAmount.setText(amount);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Moves focus to the root layout and hides the keyboard, so the keyboard is dismissed as
        // this screen's views go away.
        if (parentLayout != null) {
            parentLayout.requestFocus();
        }

        ViewUtils.hideKeyboard(parentLayout);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // amount, title and the "object" parcel are read only when both keys exist, so one missing
        // key leaves all three null.
        if (args != null
                && args.containsKey("amount")
                && args.containsKey("title")) {
            amount = args.getString("amount");
            title = args.getString("title");

            // Parceler's unwrap turns the Parcelable stored under "object" back into PesalinkData.
            pesalinkData = (PesalinkData) Parcels.unwrap(args.getParcelable("object"));
        }
    }

    @Override
    public void onRequestedSuccessfully(String msg) {
        // Opens the OTP step with provider "pesalink", in place of this screen, as the form opens
        // it (the success screen pops form, code screen and itself). The OTP screen sends this as
        // providerType "pesalink" rather than "default".
        WithdrawProvider provider = WithdrawProvider.PESALINK;
        WithdrawOTPCodeFragment fragment = WithdrawOTPCodeFragment
                .newInstance(title, "pesalink", amount);
        // With no navigator, nothing is replaced and this screen stays open.
        FragmentNavigator navigator = ((BaseNavActivity) contentListener).navigator;
        if (navigator != null) {
            navigator.replaceFragment(fragment);
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        // Posts the error display to the UI thread, because the presenter may call this from
        // another thread.
        getActivity().runOnUiThread(
                new ShowVerifyAmountErrorRunnable(this, msg));
    }
}
