/*
 * Clickable text span that starts an email to the deposit fragment's support address through
 * ViewUtils.sendEmail, passing two empty strings, and draws no underline.
 */
package app.spans;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.unverified.DepositUnverifiedFragment;

import app.util.view.ViewUtils;

public class SupportEmailSpan extends ClickableSpan {

    public final DepositUnverifiedFragment fragment;

    public SupportEmailSpan(DepositUnverifiedFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(View widget) {
        // requireContext throws if the fragment has detached before the tap.
        ViewUtils.sendEmail(fragment.requireContext(),
                fragment.sSupportZaEmail, "", "");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
