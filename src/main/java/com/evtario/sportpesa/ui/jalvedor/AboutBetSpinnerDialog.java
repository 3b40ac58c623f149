/*
 * Shows a dialog whose description ends in a highlighted terms link. The two bound strings are
 * joined, and only the trailing terms part gets a clickable span, bold style and the bound colour.
 * AboutBetSpinnerDialog_ViewBinding fills the bound fields and wires the close button.
 */
package com.evtario.sportpesa.ui.jalvedor;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;

import com.evtario.sportpesa.ke.R;

import app.ui.fragments.BaseDialogFragment;
import app.jalvedor.ui.TermsClickableSpan;

@SuppressLint("NonConstantResourceId")
public class AboutBetSpinnerDialog extends BaseDialogFragment {

    @BindView(R.id.tv_desc)
    public TextView tvDescription;
    @BindColor(R.color.reset_filters_light)
    public int clickClr;
    @BindString(R.string.about_bet_spinner_txt)
    public String sAboutBetSpinner;
    @BindString(R.string.about_bet_spinner_tc)
    public String sAboutBetSpinnerTC;

    @Override
    public int layoutResId(){
        return R.layout.dialog_about_bet_spinner;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState){
        super.onViewCreated(v, savedInstanceState);

        SpannableStringBuilder span = new SpannableStringBuilder(sAboutBetSpinner + sAboutBetSpinnerTC);
        // The terms text starts where the description ends. For example, a 10-character
        // description and a 5-character terms string give start 10 and end 15, so the spans cover
        // only the terms.
        int start = sAboutBetSpinner.length(), end = start + sAboutBetSpinnerTC.length();
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range from being pulled
        // into the span.
        span.setSpan(new TermsClickableSpan(this), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(clickClr), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDescription.setText(span);
        // Without LinkMovementMethod, the TextView does not pass taps on to the clickable span, so
        // the terms link would not respond.
        tvDescription.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
