/*
 * Shows why withdrawal is blocked, in one of two variants chosen by a documentsRequired flag
 * passed in through the arguments. newInstance stores the flag, onCreate reads it back, and
 * onCreateView uses it to pick one of two three-part texts. The same flag decides whether the
 * toolbar and the error image are visible. The middle part of the chosen text becomes a tappable,
 * bold, accent-coloured span.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.unverified;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindString;
import butterknife.BindView;

import app.ui.fragments.BaseFragment;
import app.registration.util.DrawableUtils;
import app.funds.AttrRes;
import app.funds.LayoutRes;
import app.funds.StringResources;
import app.funds.ViewIds;
import funds.screen.FundsMarker;
import app.spans.BackClickListener;
import app.spans.VerificationSpan;

@SuppressLint("NonConstantResourceId")
public class WithdrawUnverifiedFragment extends BaseFragment {

    @BindView(ViewIds.tv_desc)
    public TextView tvDesc;

    @BindView(ViewIds.img_withdraw_err)
    public ImageView imgWithdrawErr;

    @BindView(ViewIds.tb_withdraw_err)
    public Toolbar tbWithdrawErr;

    @BindString(StringResources.documents_required_text_1)
    public String documentsReqTxt1;
    @BindString(StringResources.documents_required_text_2)
    public String documentsReqTxt2;
    @BindString(StringResources.documents_required_text_3)
    public String documentsReqTxt3;
    @BindString(StringResources.identify_required_text_1)
    public String identifyReqTxt1;
    @BindString(StringResources.identify_required_text_2)
    public String identifyReqTxt2;
    @BindString(StringResources.identify_required_text_3)
    public String identifyReqTxt3;

    public boolean documentsRequired;
    public FundsMarker fundsListener;

    /**
     * Create the fragment through this factory, because the flag reaches the fragment only through
     * its arguments under "any_bool", and arguments survive recreation of the fragment.
     */
    public static WithdrawUnverifiedFragment newInstance(boolean documentsRequired) {
        Bundle args = new Bundle();
        WithdrawUnverifiedFragment fragment = new WithdrawUnverifiedFragment();
        args.putBoolean("any_bool",
                documentsRequired);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutResId() {
        return LayoutRes.fragment_withdraw_unverified;
    }

    @Override
    public boolean[] selectedStates() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // fundsListener stays null when the host does not implement FundsMarker.
        if (context instanceof FundsMarker) {
            fundsListener = (FundsMarker) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without the argument, documentsRequired keeps its default of false, which selects the
        // identity variant.
        if (getArguments() != null && getArguments().containsKey("any_bool")) {
            documentsRequired = getArguments().getBoolean("any_bool");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        int accentPrimaryClr = DrawableUtils.resolveThemeColor(
                requireContext(),
                AttrRes.reset_filters);

        // The toolbar and the error image are both visible only in the identity variant; when
        // documents are required, both are hidden.
        tbWithdrawErr.setVisibility(documentsRequired ? View.GONE : View.VISIBLE);
        tbWithdrawErr.setNavigationOnClickListener(new BackClickListener(this));
        imgWithdrawErr.setVisibility(!documentsRequired ? View.VISIBLE : View.GONE);

        // All three parts come from the same variant, so offsets computed from that variant's
        // first two strings line up with the built text.
        SpannableStringBuilder span = new SpannableStringBuilder(documentsRequired ?
                documentsReqTxt1 : identifyReqTxt1);
        span.append(documentsRequired ?
                documentsReqTxt2 : identifyReqTxt2);
        span.append(documentsRequired ? documentsReqTxt3 : identifyReqTxt3);

        VerificationSpan docSpan = new VerificationSpan(this);
        // Example: a first part of length 12 and a second part of length 8 give the range 12 to
        // 20, with the end exclusive, covering exactly the second part.
        int start = (documentsRequired ? documentsReqTxt1 : identifyReqTxt1).length();
        int end = (documentsRequired ? documentsReqTxt2 : identifyReqTxt2).length() + start;

        span.setSpan(docSpan, start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new StyleSpan(Typeface.BOLD),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(accentPrimaryClr),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvDesc.setText(span);
        // Without LinkMovementMethod, taps on the verification span would not reach it.
        tvDesc.setMovementMethod(LinkMovementMethod.getInstance());

        return view;
    }
}
