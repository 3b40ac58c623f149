/*
 * Help dialog that joins two resource strings and makes the second one, minus its final character,
 * a link-coloured clickable span that opens a terms screen. The strings and views are filled by
 * the generated view binding before onViewCreated runs, and the link colour is read from the
 * theme's link attribute. The OK button dismisses the dialog, but only while it is visible.
 */
package com.evtario.sportpesa.ui.settings.rafiki_promo;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.mvp.base.BaseMvpView;
import com.evtario.sportpesa.ui.base.BaseDialogFragment;
import com.evtario.sportpesa.ui.settings.TCActivity;
import com.evtario.sportpesa.utils.ThemeUtils;

public class HelpRafikiCodeDialogFragment extends BaseDialogFragment implements BaseMvpView {

    @BindString(R.string.rafiki_register_help1) String rafikiHelpText1;
    @BindString(R.string.rafiki_register_help2) String rafikiHelpText2;

    @BindView(R.id.img_dialog) ImageView imgDialog;
    @BindView(R.id.img_dialog_title) ImageView imgDialogTitle;
    @BindView(R.id.tv_dialog_content) TextView tvContent;
    int colorLink;

    @Override
    public int getLayoutResourceId() {
        return R.layout.dialog_fragment_help;
    }

    public static HelpRafikiCodeDialogFragment newInstance() {
        return new HelpRafikiCodeDialogFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        SpannableStringBuilder sp = new SpannableStringBuilder(rafikiHelpText1);
        sp.append(rafikiHelpText2);
        colorLink = ThemeUtils.getColorAttr(getContext(), R.attr.link);
        // Span bounds are character offsets into the joined text. With a first string of 10
        // characters and a second of 6, s is 10 and e is 16, so the link covers offsets 10 to 14.
        // The second string needs at least one character, or the end offset falls before the
        // start.
        int s = rafikiHelpText1.length();
        int e = s + rafikiHelpText2.length();
        // The second part of the text links to the bonus terms, leaving out its last character
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The activity receives this path and the localized bonus title; no locale value
                // is appended here.
                getActivity().startActivity(TCActivity.newInstance(getContext(), "/rafiki_bonus?view=app&_locale=",
                        getString(R.string.rafiki_bonus)));
            }
        }, s, e - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(colorLink), s, e - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        imgDialog.setVisibility(View.VISIBLE);
        imgDialogTitle.setVisibility(View.VISIBLE);
        tvContent.setText(sp);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, so the
        // link would not respond.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setGravity(Gravity.LEFT);
    }

    @OnClick(R.id.btn_ok)
    public void onBtnClicked() {
        // The visibility check stops dismiss from being called on a dialog that is not currently
        // shown.
        if (isVisible()) {
            dismiss();
        }
    }
}
