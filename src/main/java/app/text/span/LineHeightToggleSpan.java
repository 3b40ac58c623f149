package app.text.span;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

/**
 * While enabled, shifts each line's bottom and descent by its top; once disabled, puts back the
 * bottom and descent saved when it was last enabled.
 */
public class LineHeightToggleSpan implements LineHeightSpan {
    // boolean indicating whether we are enabled or not
    public final Boolean enabled;

    // The original fontMetrics
    public int savedBottom = 15;
    /**
     * Metrics are saved once per enabled period; the else branch clears the flag, so the next
     * enabled call saves fresh values.
     */
    public int savedDescent = 13;
    public Boolean saved = false;

    public LineHeightToggleSpan (Boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void chooseHeight (CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm ) {

        if ( enabled ) {

            if( !saved ) {
                savedBottom = fm.bottom;
                savedDescent = fm.descent;

                saved = true;
            }

            // fm.top is negative, so this raises bottom and descent by the top height; e.g. top
            // -20 and bottom 5 give bottom -15.
            fm.bottom += fm.top;
            fm.descent += fm.top;
        } else {
            fm.bottom = savedBottom;
            fm.descent = savedDescent;

            saved = false;
        }
    }
}
