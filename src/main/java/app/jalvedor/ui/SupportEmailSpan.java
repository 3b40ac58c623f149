/*
 * Clickable text span that starts an email to the dialog's support address, passing empty strings
 * for the other two email arguments.
 */
package app.jalvedor.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.evtario.sportpesa.ui.jalvedor.UnverifiedDialog;

import app.util.view.ViewUtils;

public class SupportEmailSpan extends ClickableSpan {

    public final UnverifiedDialog dialog;

    public SupportEmailSpan(UnverifiedDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // As with the phone span, the underline is removed and the default link colouring is
        // skipped.
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View view) {
        ViewUtils.sendEmail(dialog.getContext(), dialog.sSupportZaEmail, "", "");
    }
}
