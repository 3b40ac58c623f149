/*
 * Shows the outcome of a withdrawal and then returns the user into the app's navigation. onCreate
 * reads the arguments written by newInstance, plus the optional "type" and "icon" keys.
 * onViewCreated runs after it and fills and styles the views from those fields. Back-to-funds pops
 * at once. Go-to-sports first asks userBalancePresenter for the balance, and the pop happens only
 * when setBalance2 receives the answer.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import app.ui.fragments.BaseFragment;
import app.registration.util.NullSafe;
import app.ui.navigation.FragmentNavigator;
import app.config.AppConfig;
import app.funds.ColorRes;
import app.funds.DrawableRes;
import app.funds.LayoutRes;
import app.funds.StringResources;
import app.funds.ViewIds;
import app.account.balance.BalancePresenter;
import app.account.balance.BalanceView;
import app.util.misc.AppUtils;

/**
 * Result screen shown after a withdrawal. Its texts come from arguments, and both buttons pop from
 * the navigation stack a number of fragments derived from navigationId.
 */
public class WithdrawSuccessFragment extends BaseFragment implements BalanceView {

    @BindView(ViewIds.btn_back_to_funds)
    public Button btnBackToFunds;
    @BindView(ViewIds.btn_go_to_sports)
    public Button btnGoToSports;

    @BindView(ViewIds.tv_title)
    public TextView tvTitle;
    @BindView(ViewIds.tv_desc)
    public TextView tvDescription;
    @BindView(ViewIds.tv_meantime)
    public TextView tvMeantime;
    @BindView(ViewIds.img_withdraw_err)
    public ImageView imgIcon;

    /**
     * Not assigned in this class. A go-to-sports tap calls fetchBalance on it, and the answer
     * returns through setBalance2.
     */
    public BalancePresenter userBalancePresenter;
    /**
     * Read from "show". It picks which pop depth both buttons use.
     */
    public boolean showNavigation;
    public String title;
    public String content;
    /**
     * Read from "any_bool". When true, it shows the meantime text and skips the home-then-funds
     * reset on back-to-funds.
     */
    public boolean openFundsOnExit;
    /**
     * Read from "type"; it stays false when that key is absent.
     */
    public boolean instructionMode;
    /**
     * iconRes comes from "icon", and 0 means the layout's image is kept. navigationId comes from
     * "id", and 0 selects the fixed pop positions.
     */
    public int iconRes, navigationId;

    /**
     * newInstance never writes "type" or "icon", so fragments created here keep instructionMode
     * false and iconRes 0.
     */
    public static WithdrawSuccessFragment newInstance(
            String title, String content, boolean show, int id, boolean any) {
        WithdrawSuccessFragment fragment = new WithdrawSuccessFragment();

        Bundle args = AppUtils.bundleWithTwoStrings("title", title,
                "content", content);
        args.putBoolean("show", show);
        args.putInt("id", id);
        args.putBoolean("any_bool", any);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int layoutResId() {
        return LayoutRes.fragment_withdraw_success;
    }

    @Override
    public boolean[] selectedStates() {
        return new boolean[]{false, true, false, false, false};
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both texts must be non-blank, or nothing below runs. If content is blank, the screen
        // keeps the layout's default text, button label and colours, even in instruction mode.
        if (NullSafe.isNotBlank(title)
                && NullSafe.isNotBlank(content)) {
            tvTitle.setText(title);
            tvDescription.setText(content);
            // The meantime line shows only for openFundsOnExit outside instruction mode. For
            // example, any_bool true with type true hides it.
            tvMeantime.setVisibility(openFundsOnExit && !instructionMode
                    ? View.VISIBLE
                    : View.GONE);

            if (AppConfig.isCasino()) {
                btnGoToSports.setText(StringResources.go_to_casino);
            } else {
                btnGoToSports.setText(StringResources.go_to_sports);
            }

            if (instructionMode) {
                parentLayout.setBackgroundColor(
                        androidx.core.content.ContextCompat.getColor(requireContext(),
                                ColorRes.instruction_bg));
                tvTitle.setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(),
                        ColorRes.instruction_title));
                tvDescription.setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(),
                        ColorRes.instruction_desc));
                btnBackToFunds.setBackgroundResource(
                        DrawableRes.btn_rounded_instruction_success);
                btnGoToSports.setBackgroundResource(
                        DrawableRes.btn_rounded_instruction_success);

                // Setting resource 0 would clear the image, so the layout's image stays when no
                // "icon" argument was given.
                if (iconRes != 0) {
                    imgIcon.setImageResource(iconRes);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            // title, content, show and any_bool are read only when both texts are present.
            // Otherwise they keep their defaults of null and false, while "type", "icon" and "id"
            // are still read.
            if (args.containsKey("title")
                    && args.containsKey("content")) {
                title = args.getString("title");
                content = args.getString("content");
                showNavigation = args.getBoolean("show");
                openFundsOnExit = args.getBoolean("any_bool");
            }
            if (args.containsKey("type"))
                instructionMode = args.getBoolean("type");

            if (args.containsKey("icon"))
                iconRes = args.getInt("icon");

            // Bundle.getInt returns 0 for a missing key, which selects the no-id pop branch in
            // both handlers.
            navigationId = args.getInt("id");
        }
    }

    @OnClick
    public void onOpenTransactionsBtnClicked(View view) {
        if (view.getId() == ViewIds.btn_back_to_funds) {
            // Back-to-funds pops one fragment fewer than go-to-sports. With navigationId 3,
            // showNavigation true pops 2 here and 3 after the balance arrives; false pops 3 and
            // 4. With no id, it pops 1 and 2.
            if (navigationId != 0) {
                ((BaseNavActivity) contentListener).popToPosition(
                        showNavigation ? navigationId - 1 : navigationId);
            }
            else {
                ((BaseNavActivity) contentListener).popToPosition(1);
            }

            // After the pop, under IoM config without openFundsOnExit, this also clears to home
            // and pushes a new FundsFragment built with 0. The push is skipped when the activity
            // has no navigator.
            if (!openFundsOnExit && AppConfig.isIom()) {
                ((BaseNavActivity) contentListener).popToHome();
                FundsFragment fragment = FundsFragment.newInstance(0);
                FragmentNavigator navigator = ((BaseNavActivity) contentListener).navigator;
                if (navigator != null) {
                    navigator.pushFragment(fragment);
                }
            }
        }
        else if (view.getId() == ViewIds.btn_go_to_sports) {
            // The pop is deferred until the balance arrives. If fetchBalance never answers, this
            // screen stays open.
            userBalancePresenter.fetchBalance();
        }
    }

    @Override
    public void setBalance2(String amount, String currency) {
        // Answers fetchBalance; amount and currency are unused. It refreshes the host first, then
        // pops one level deeper than back-to-funds would for the same arguments.
        host.onRefresh();

        if (navigationId != 0) {
            ((BaseNavActivity) contentListener).popToPosition(showNavigation
                    ? navigationId
                    : navigationId + 1);
        }
        else {
            ((BaseNavActivity) contentListener).popToPosition(2);
        }
    }
}
