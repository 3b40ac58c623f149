/*
 * Shows how to deposit with one chosen payment provider. newInstance packs the provider's display
 * name, its keyword and two numbers into the arguments, and onCreate copies them into fields.
 * onCreateView titles the toolbar, picks the provider icon through FundsProvider and makes one
 * provider-specific text block visible. The keyword drives both the icon and the block choice
 * through FundsProvider.getIdByProviderName.
 */
package com.evtario.sportpesa.ui.funds.deposit;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.mvp.funds.deposit.DepositInfoView;
import com.evtario.sportpesa.ui.base.BaseFragment;
import com.evtario.sportpesa.utils.ContextUtils;
import com.evtario.sportpesa.utils.FundsProvider;
import com.evtario.sportpesa.utils.ThemeUtils;

public class DepositInfoFragment extends BaseFragment implements DepositInfoView {

    @BindString(R.string.deposit_with_header) String depositWithText;
    /**
     * Both Safaricom templates are filled only in the Safaricom branch of onCreateView.
     */
    @BindString(R.string.adf_paybill_number_safaricom) String safariComText;
    @BindString(R.string.adf_safaricom_p4) String safariComTextP4;
    @BindView(R.id.tb_deposit_info) Toolbar toolbar;
    @BindView(R.id.img_deposit_method) ImageView imgDepositMethod;
    @BindView(R.id.ll_airtel_text) LinearLayout llAirtel;
    @BindView(R.id.ll_default_text) LinearLayout llDefault;
    @BindView(R.id.ll_pesalink_text) LinearLayout llPesalink;
    @BindView(R.id.ll_vodacom_text) LinearLayout llVodacom;
    @BindView(R.id.ll_tigopesa_text) LinearLayout llTigopesa;
    @BindView(R.id.ll_halopesa_text) LinearLayout llHalopesa;
    @BindView(R.id.ll_zantel_text) LinearLayout llZantel;
    @BindView(R.id.ll_airtel_money_text) LinearLayout llAirtelMoney;
    @BindView(R.id.ll_tkash_text) LinearLayout llTCash;
    @BindView(R.id.tv_safaricom_title) TextView tvSafaricomTitle;
    @BindView(R.id.tv_safaricom_p4) TextView tvSafariComP4;

    /**
     * All four fields stay null when the "title" argument is missing.
     */
    private String depositMethodName, keyword, safariComNumber1, safariComNumber2;

    public static DepositInfoFragment newInstance(String name,
                                                  String keyword,
                                                  String currency,
                                                  String safariComNumber1,
                                                  String safariComNumber2) {
        Bundle bundle = new Bundle();
        DepositInfoFragment fragment = new DepositInfoFragment();
        bundle.putString("title", name);
        // The keyword is stored under "id", which is the key onCreate reads it back from.
        bundle.putString("id", keyword);
        bundle.putString("currency", currency);
        bundle.putString("safari_number1", safariComNumber1);
        bundle.putString("safari_number2", safariComNumber2);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{false, true, false, false, false};
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_deposit_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only "title" is checked; the other three values are read without a key check and come
        // back null if they are absent.
        if (getArguments() != null && getArguments().containsKey("title")) {
            this.depositMethodName = getArguments().getString("title");
            this.keyword = getArguments().getString("id");
            this.safariComNumber1 = getArguments().getString("safari_number1");
            this.safariComNumber2 = getArguments().getString("safari_number2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Unlike DepositAmountFragment, the name goes into the header template as it is, not
        // looked up as a string resource.
        toolbar.setTitle(String.format(depositWithText, depositMethodName));
        toolbar.setNavigationIcon(R.drawable.ic_back_white);
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
        // The keyword is first mapped to a provider id and that id to a drawable, so the icon and
        // the text block below follow the same mapping.
        int drawRes = FundsProvider.getIconWithProviderId(FundsProvider.getIdByProviderName(keyword));
        imgDepositMethod.setImageResource(drawRes);
        // keyword must be non-null here. It is lowercased for this check only; the id lookups get
        // it unchanged.
        if (FundsProvider.isNeedBackground(keyword.toLowerCase())) {
            imgDepositMethod.setBackgroundResource(ThemeUtils.getResourceIdAttr(getContext(), R.attr.bg_provider_ic));
            // The extra background gets 4 dp of padding left and right and 3 dp top and bottom,
            // each converted to pixels for the current context.
            imgDepositMethod.setPadding(
                    ContextUtils.dp2pixels(getContext(), 4.0F),
                    ContextUtils.dp2pixels(getContext(), 3.0F),
                    ContextUtils.dp2pixels(getContext(), 4.0F),
                    ContextUtils.dp2pixels(getContext(), 3.0F)
            );
        }

        // Set adequate dialogue according to form of payment that the user chose to deposit with
        if (FundsProvider.getIdByProviderName(keyword) == FundsProvider.AIRTEL.getProviderId()) {
            // The chain compares the same provider id with each FundsProvider in turn and stops at
            // the first match, so at most one block is made visible. A keyword that matches none
            // leaves every block as the layout set it.
            llAirtel.setVisibility(View.VISIBLE);
        } else if (FundsProvider.getIdByProviderName(keyword) == FundsProvider.PESALINK.getProviderId()) {
            llPesalink.setVisibility(View.VISIBLE);
        } else if (FundsProvider.getIdByProviderName(keyword) == FundsProvider.SAFARICOM.getProviderId()) {
            // Safaricom uses the default block. The title template gets both numbers in order and
            // the P4 template gets only the first: numbers A and B give A, B in the title and A in
            // the P4 line.
            tvSafaricomTitle.setText(String.format(safariComText, safariComNumber1, safariComNumber2));
            tvSafariComP4.setText(String.format(safariComTextP4, safariComNumber1));
            llDefault.setVisibility(View.VISIBLE);
        } else if (FundsProvider.getIdByProviderName(keyword) == FundsProvider.VODACOM.getProviderId()) {
            llVodacom.setVisibility(View.VISIBLE);
        } else if (FundsProvider.getIdByProviderName(keyword) == FundsProvider.AIRTEL_MONEY.getProviderId()) {
            llAirtelMoney.setVisibility(View.VISIBLE);
        } else if (FundsProvider.getIdByProviderName(keyword) == FundsProvider.TIGOPESA.getProviderId()) {
            llTigopesa.setVisibility(View.VISIBLE);
        } else if (FundsProvider.getIdByProviderName(keyword) == FundsProvider.HALOPESA.getProviderId()) {
            llHalopesa.setVisibility(View.VISIBLE);
        } else if (FundsProvider.getIdByProviderName(keyword) == FundsProvider.TKASH.getProviderId()) {
            llTCash.setVisibility(View.VISIBLE);
        } else if (FundsProvider.getIdByProviderName(keyword) == FundsProvider.ZANTEL.getProviderId()) {
            llZantel.setVisibility(View.VISIBLE);
        }
        return view;
    }
}
