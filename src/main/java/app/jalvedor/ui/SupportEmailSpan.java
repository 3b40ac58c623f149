package app.jalvedor.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.evtario.sportpesa.ui.jalvedor.UnverifiedDialog;

import f.g.b.a0.o;

/**
 * Clickable support email link shown without an underline.
 */
public class SupportEmailSpan extends ClickableSpan {

    public final UnverifiedDialog dialog;

    public SupportEmailSpan(UnverifiedDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View view) {
        o.h0(dialog.O6(), dialog.sSupportZaEmail, "", "");
    }
}
