/*
 * Confirmation screen shown after a username request succeeds. onCreate takes the heading from the
 * MSG extra, keeping the bound register title when there are no extras. It also builds a "try
 * again" line whose trailing part is a bold, colored link that goes back. The toolbar's navigation
 * click goes to SuccessfulUsernameClickListener.
 */
package com.evtario.sportpesa.authmodule.ui.forgot_user;

import com.evtario.sportpesa.ke.R;

import app.modules.DrawableRes;
import app.modules.StringIds;
import app.modules.ViewIds;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivity;

import app.modules.LayoutRes;
import auth.forgotuser.SuccessfulUsernameClickListener;

@SuppressLint("NonConstantResourceId")
public class SuccessfullySetUsernameActivity extends CommonBaseActivity {
    public static final String MSG = "title";

    @BindColor(DrawableRes.loading_indicator)
    public int blueLinkClr;

    @BindView(R.id.tv_modal_title)
    public TextView tvModalTitle;
    @BindView(R.id.tv_try_again)
    public TextView tvTryAgain;
    @BindString(R.string.try_again_not_receive)
    public String tryAgainNotReceivedTxt;
    @BindString(R.string.try_again_txt)
    public String tryAgainTxt;

    @BindString(R.string.title_register)
    public String registerTitle;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_successfully_set_username;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            // This overwrites the resource-bound title; if extras exist without MSG, the title
            // becomes null and the heading shows empty.
            registerTitle      = intent.getExtras().getString(MSG);
        }

        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new SuccessfulUsernameClickListener(this));
        }
        tvModalTitle.setText(registerTitle);


        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Leaves through the normal back handling, returning the user to the previous
                // screen so the request can be tried again.
                onBackPressed();
            }
        };
        SpannableStringBuilder spannableStringBuilder =
                new SpannableStringBuilder(tryAgainNotReceivedTxt);
        spannableStringBuilder.append(tryAgainTxt);
        // The link covers only the appended tryAgainTxt; for example, with a 20-character lead-in
        // and a 9-character link, the span runs from 20 to 29.
        int startIndexOfLink = tryAgainNotReceivedTxt.length();
        int endIndexOfLink = tryAgainNotReceivedTxt.length() + tryAgainTxt.length();
        // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge out of the link's span.
        spannableStringBuilder.setSpan(clickableSpan, startIndexOfLink, endIndexOfLink,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), startIndexOfLink, endIndexOfLink,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.setSpan(new ForegroundColorSpan(blueLinkClr),
                startIndexOfLink, endIndexOfLink, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvTryAgain.setText(spannableStringBuilder);
        // LinkMovementMethod lets the TextView pass taps to the ClickableSpan; without it, the
        // link is styled but does nothing.
        tvTryAgain.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
