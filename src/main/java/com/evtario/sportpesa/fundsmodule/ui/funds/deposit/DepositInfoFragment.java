/*
 * Shows an information screen for one deposit or withdrawal method, configured entirely by
 * arguments that newInstance writes and onCreate reads back. onCreateView either hides the
 * toolbar, or sends an analytics event and sets a title derived from the method id. It then picks
 * the title and description for the common block along one of three paths: the anyBool flag, the
 * operator id from WithdrawProvider, or the externalId. applyImageLayout and showCommonInfo are
 * the shared view steps these paths use.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.deposit;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import androidx.constraintlayout.widget.ConstraintSet;

import app.ui.fragments.BaseFragment;
import app.funds.DrawableRes;
import app.funds.ViewIds;
import app.funds.StringResources;
import app.account.status.BundleEventSender;
import app.account.status.AccountStatusView;
import app.funds.LayoutRes;
import app.withdraw.WithdrawProvider;
import funds.deposit.wiring.DepositInfoBackClickListener;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class DepositInfoFragment extends BaseFragment implements AccountStatusView {

    @BindView(ViewIds.tb_deposit_info)
    public Toolbar toolbar;
    @BindView(ViewIds.img_deposit_method) public ImageView imgDepositMethod;
    @BindView(ViewIds.ll_common) public LinearLayout llCommon;
    @BindView(ViewIds.tv_common_title) public TextView tvCommonTitle;
    @BindView(ViewIds.tv_common_desc) public TextView tvCommonDesc;
    @BindView(ViewIds.cl_deposit_info) public ConstraintLayout clDepositInfo;

    public BundleEventSender presenter;

    /**
     * Filled in onCreate from the arguments; they stay null or false when the arguments lack
     * "title".
     */
    public String title;
    public String content;
    public String methodId;
    public String externalId;
    public boolean anyBool;
    public boolean withdrawType;
    /**
     * Read from the "show" argument; when true the toolbar is hidden and no analytics event is
     * sent.
     */
    public boolean hideToolbar;

    /**
     * The any, withdraw and show parameters are stored under "any_bool", "type" and "show";
     * onCreate reads any of them back only when "title" is present.
     */
    public static DepositInfoFragment newInstance(String title, String id, boolean any, boolean withdraw, boolean show, String eId, String content) {
        Bundle args = new Bundle();
        DepositInfoFragment fragment = new DepositInfoFragment();
        args.putString("title", title);
        args.putString("id", id);
        args.putBoolean("any_bool", any);
        args.putBoolean("type", withdraw);
        args.putBoolean("show", show);
        args.putString("external_id", eId);
        args.putString("content", content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutResId() {
        return LayoutRes.fragment_deposit_info;
    }

    @Override
    public boolean[] selectedStates() {
        return new boolean[]{false, true, false, false, false};
    }

    /**
     * Maps id 0 to an empty string so a missing id from WithdrawProvider gives blank text instead
     * of a resource lookup.
     */
    public final String getStringRes(int resId) {
        return resId != 0 ? getResources().getString(resId) : "";
    }

    public final void applyImageLayout() {
        // The current constraints are cloned before one connection is changed, so the rest of the
        // layout survives when applyTo writes the set back. The image is then shown with the check
        // icon and the title is centered.
        ConstraintSet set = new ConstraintSet();
        set.clone(clDepositInfo);
        set.connect(ViewIds.img_deposit_method, 2, 0, 2, 0);
        set.applyTo(clDepositInfo);
        clDepositInfo.setConstraintSet(null);
        imgDepositMethod.setVisibility(View.VISIBLE);
        imgDepositMethod.setImageResource(DrawableRes.ic_check);
        tvCommonTitle.setGravity(Gravity.CENTER);
    }

    public final void showCommonInfo(String title, String desc) {
        llCommon.setVisibility(View.VISIBLE);
        tvCommonTitle.setText(title);
        tvCommonDesc.setText(desc);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null && args.containsKey("title")) {
            title = args.getString("title");
            methodId = args.getString("id");
            anyBool = args.getBoolean("any_bool");
            withdrawType = args.getBoolean("type");
            hideToolbar = args.getBoolean("show");
            externalId = args.getString("external_id");
            content = args.getString("content");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Toolbar setup runs only when hideToolbar is false, and the event name depends on
        // withdrawType.
        if (!hideToolbar) {

            if (withdrawType) {
                presenter.sendEvent("Access_to_funds_withdraw", "Withdraw_Method", title);
            } else {
                presenter.sendEvent("Access_to_funds_deposit", "Deposit_Method", title);
            }
            // If method is Capitec, we don't have to append then "deposit" word
            if (methodId.contains("capitec")) {
                toolbar.setTitle(title);
                // If method is credit/dedit card, we have to append "Deposit" word
            } else if (methodId.equals("paygate")) {
                // For "Card (Visa)" the split on " (" gives ["Card", "Visa)"], so the toolbar
                // reads "Card" plus the deposit word. A title ending in " (" splits into a single
                // part and is kept whole. This branch uses the deposit word even when withdrawType
                // is true.
                String finalTitle = title;
                if (finalTitle.contains(" (")) {
                    String[] split = title.split(" \\(");
                    if (split.length > 1) {
                        finalTitle = split[0];
                    }
                }
                toolbar.setTitle(finalTitle + " " + getString(StringResources.deposit));
            } else {
                // Other methods get the withdraw or deposit word appended according to
                // withdrawType.
                toolbar.setTitle(title + " " + getString(withdrawType ? StringResources.withdraw : StringResources.deposit));
            }
            toolbar.setNavigationIcon(DrawableRes.ic_close);
            toolbar.setNavigationOnClickListener(new DepositInfoBackClickListener(this));
        } else {
            toolbar.setVisibility(View.GONE);
        }

        // The anyBool path always shows the image layout and fixed mobile money texts, ignoring
        // methodId and externalId.
        if (anyBool) {
            applyImageLayout();
            String title = getStringRes(StringResources.iom_mobile_money_title);
            String desc = getStringRes(StringResources.iom_mobile_money_desc);
            showCommonInfo(title, desc);
        } else {
            // 10 is the USSD method
            if (WithdrawProvider.getOperatorId(methodId) == 10) {
                String title = getStringRes(StringResources.za_mastercard_title);
                String desc = getStringRes(StringResources.za_mastercard_desc);
                showCommonInfo(title, desc);
            } else {
                List<Integer> res;
                // For externalId "110" the title becomes a key, e.g. "Mobile Money" turns into
                // "mobile_money", looked up with content. Other ids look up methodId and hide the
                // image.
                if (externalId.equals("110")) {
                    applyImageLayout();
                    String mm = title.replace(" ", "_").toLowerCase();
                    res = WithdrawProvider.getTitleAndDescIds(mm, content, true);
                } else {
                    imgDepositMethod.setVisibility(View.GONE);
                    res = WithdrawProvider.getTitleAndDescIds(methodId, "", true);
                }
                // The list from WithdrawProvider is read as the title id at index 0 and the
                // description id at index 1.
                showCommonInfo(getStringRes(res.get(0)), getStringRes(res.get(1)));
            }
        }
        return view;
    }

}
