/*
 * Shows a dialog whose description contains two tappable spans: a support email address and the
 * content passed in by the caller. onAttach keeps the host as listener when it implements
 * FundsMarker, and onCreate reads content from the arguments. onViewCreated then builds the styled
 * text from the bound strings and color. The span offsets assume the order desc1, email, desc2,
 * content, so the concatenation and the offset arithmetic must change together.
 */
package com.evtario.sportpesa.ui.jalvedor;

import android.annotation.SuppressLint;
import android.content.Context;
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
import funds.screen.FundsMarker;
import app.jalvedor.ui.SupportEmailSpan;
import app.jalvedor.ui.PhoneCallSpan;

@SuppressLint("NonConstantResourceId")
public class UnverifiedDialog extends BaseDialogFragment {

    /**
     * The bound strings are joined in onViewCreated, and their lengths give the span boundaries.
     */
    @BindString(R.string.deposit_unverified_desc1) public String sDesc1;
    @BindString(R.string.support_za_email) public String sSupportZaEmail;
    @BindString(R.string.deposit_unverified_desc2) public String sDesc2;

    @BindColor(R.color.reset_filters_light) public int clickClr;

    @BindView(R.id.tv_desc) public TextView tvDesc;

    public String content;
    public FundsMarker listener; // MainActivity

    public UnverifiedDialog() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement FundsMarker leaves listener null, and the binding's
        // action button casts listener to MainActivity.
        if (context instanceof FundsMarker) {
            listener = (FundsMarker) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            // Without arguments content stays null, and the concatenation in onViewCreated turns
            // it into the text null.
            content = args.getString("content");
        }
    }

    @Override
    public int layoutResId() {
        return R.layout.dialog_unverified;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String supportZaEmail = sSupportZaEmail;
        SpannableStringBuilder desc = new SpannableStringBuilder(sDesc1 + supportZaEmail + sDesc2 + content);

        // The email span covers the range from len(desc1) up to len(desc1)+len(email), exclusive.
        // For example, a desc1 of 20 characters and an email of 15 give 20 to 35.
        int index = sDesc1.length();
        int supportZasLength = supportZaEmail.length();
        int endIndex = index + supportZasLength;

        desc.setSpan(new SupportEmailSpan(this), index, endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 33 is the value of Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, so all three spans share the same
        // exclusive bounds.
        desc.setSpan(new StyleSpan(Typeface.BOLD), index, endIndex, 33);
        desc.setSpan(new ForegroundColorSpan(clickClr), index, endIndex, 33);

        // The second range runs from the end of desc2 to the end of the text, which is exactly the
        // content. If content is empty, start equals end and the spans cover nothing.
        index = sDesc1.length() + supportZaEmail.length() + sDesc2.length();
        endIndex = desc.length();

        desc.setSpan(new PhoneCallSpan(this), index, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        desc.setSpan(new StyleSpan(Typeface.BOLD), index, endIndex, 33);
        desc.setSpan(new ForegroundColorSpan(clickClr), index, endIndex, 33);

        tvDesc.setText(desc);
        // LinkMovementMethod is what makes a TextView dispatch taps to clickable spans in its
        // text.
        tvDesc.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
