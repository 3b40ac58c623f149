/*
 * Clickable span in the bet spinner about dialog that opens the terms and conditions screen,
 * titled with the label_tc string.
 */
package app.jalvedor.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.moremodule.ui.TCActivity;
import com.evtario.sportpesa.ui.jalvedor.AboutBetSpinnerDialog;

public class TermsClickableSpan
        extends ClickableSpan {
    public final AboutBetSpinnerDialog dialog;

    public TermsClickableSpan(AboutBetSpinnerDialog _dialog) {
        dialog = _dialog;
    }

    @Override
    public void onClick(View widget) {
        dialog.startActivity(TCActivity.newIntent(dialog.getContext(),
                "/terms_and_conditions?view=app&_locale=",
                dialog.getContext().getString(R.string.label_tc)));
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Overriding without calling super skips ClickableSpan's default link colour and
        // underline, so the text keeps the paint's colour and shows no underline.
        ds.setUnderlineText(false);
    }
}
