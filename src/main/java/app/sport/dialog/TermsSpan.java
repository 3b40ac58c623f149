/*
 * Clickable text span that opens the terms-and-conditions screen through the renderer's context.
 */
package app.sport.dialog;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.moremodule.ui.TCActivity;

public class TermsSpan extends ClickableSpan {
    public final JackpotPrizeRenderer owner;

    public TermsSpan(JackpotPrizeRenderer jackpotPrizeRenderer) {
        this.owner = jackpotPrizeRenderer;
    }

    @Override
    public void onClick(View view) {
        Context context = this.owner.context;
        // The context is taken from the renderer at click time; TCActivity.newIntent receives the
        // relative path and the label_tc text.
        context.startActivity(TCActivity.newIntent(context, "/terms_and_conditions?view=app&_locale=", context.getString(R.string.label_tc)));
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // Does not call super, so neither the link colour nor the underline that ClickableSpan
        // would apply is set.
        textPaint.setUnderlineText(false);
    }
}
