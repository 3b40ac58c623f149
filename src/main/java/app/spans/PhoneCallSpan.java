/*
 * Clickable text span that opens the phone dialer with the number held in the deposit fragment's
 * content field, and draws the text without an underline.
 */
package app.spans;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.unverified.DepositUnverifiedFragment;

public class PhoneCallSpan extends ClickableSpan {

    public final DepositUnverifiedFragment fragment;

    public PhoneCallSpan(DepositUnverifiedFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            // ACTION_DIAL only fills in the number, so the user still places the call. If no app
            // can handle it, the exception is swallowed and the tap does nothing.
            fragment.requireContext().startActivity(new Intent(Intent.ACTION_DIAL,
                    Uri.fromParts("tel", fragment.content, null)));
        } catch (ActivityNotFoundException e) {
            // no dialer installed
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super is not called, so the text keeps its normal colour rather than taking the link
        // colour.
        ds.setUnderlineText(false);
    }
}
