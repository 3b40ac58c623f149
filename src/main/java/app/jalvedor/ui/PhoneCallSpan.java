/*
 * Clickable text span that opens the phone dialer with the dialog's content as the number.
 */
package app.jalvedor.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.evtario.sportpesa.ui.jalvedor.UnverifiedDialog;

public class PhoneCallSpan extends ClickableSpan {

    public final UnverifiedDialog dialog;

    public PhoneCallSpan(UnverifiedDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Only the underline is turned off; the base span's link colour is not applied either,
        // since super is not called.
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        try {
            // ACTION_DIAL only fills in the number in the dialer; the user still has to place the
            // call.
            dialog.getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", dialog.content, null)));
        } catch (ActivityNotFoundException e) {
            // no dialer installed
        }
    }
}
