/*
 * Shows why deposits are blocked for an unverified account, as one block of text with a tappable
 * support email and a tappable trailing part taken from an optional "content" argument. The three
 * description strings are bound from resources, and onCreateView joins them after the base class
 * has inflated the layout. It then places the span ranges using the lengths of the same strings.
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
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import app.ui.fragments.BaseFragment;
import app.registration.util.DrawableUtils;
import app.funds.AttrRes;
import app.funds.LayoutRes;
import app.funds.StringResources;
import app.funds.ViewIds;
import funds.screen.FundsMarker;
import app.spans.SupportEmailSpan;
import app.spans.PhoneCallSpan;

@SuppressLint("NonConstantResourceId")
public class DepositUnverifiedFragment extends BaseFragment {

    @BindView(ViewIds.tv_desc)
    public TextView tvDesc;

    @BindString(StringResources.deposit_unverified_desc1)
    public String sDesc1;
    @BindString(StringResources.support_za_email)
    public String sSupportZaEmail;
    @BindString(StringResources.deposit_unverified_desc2)
    public String sDesc2;

    public String content;
    /**
     * Set only when the host context implements FundsMarker; otherwise it stays null.
     */
    public FundsMarker fundsListener;

    @Override
    public int layoutResId() {
        return LayoutRes.fragment_deposit_unverified;
    }

    @Override
    public boolean[] selectedStates() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof FundsMarker) {
            fundsListener = (FundsMarker) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The "content" argument is optional; without it, content stays null and the trailing part
        // of the text is empty.
        if (getArguments() != null && getArguments().containsKey("content")) {
            content = getArguments().getString("content");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The accent colour is resolved from a theme attribute, so it follows the current theme.
        int accentPrimaryClr = DrawableUtils.resolveThemeColor(requireContext(),
                AttrRes.reset_filters);

        // The pieces are joined in a fixed order, and the span offsets below are computed from the
        // lengths of those same pieces, so changing this order means changing the offsets too.
        SpannableStringBuilder span = new SpannableStringBuilder(sDesc1
                + sSupportZaEmail
                + sDesc2
                + (content != null ? content : ""));

        // Example: an sDesc1 of length 10 and an email of length 15 give the email range 10 to 25,
        // with the end exclusive.
        int start = sDesc1.length();
        int end = start + sSupportZaEmail.length();

        span.setSpan(new SupportEmailSpan(this),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new StyleSpan(Typeface.BOLD),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(accentPrimaryClr),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The second range skips sDesc2 and runs to the end of the text, so it covers exactly the
        // content part; with an sDesc2 of length 20 in the example above, it starts at 45.
        start = end + sDesc2.length();
        end = span.length();
        span.setSpan(new PhoneCallSpan(this),
                start,
                end,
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
        // LinkMovementMethod makes the text view pass taps on to the clickable spans in its text.
        tvDesc.setMovementMethod(LinkMovementMethod.getInstance());

        return view;
    }
}
