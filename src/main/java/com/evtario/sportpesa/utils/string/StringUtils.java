package com.evtario.sportpesa.utils.string;

import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

public class StringUtils {
    public static final String DOUBLE_DOT = ":";

    /**
     * Shared span instances: a span object sits in a Spannable only once, so setting it again
     * moves it rather than adding a copy.
     */
    public static final RelativeSizeSpan RELATIVE_SIZE_SPAN = new RelativeSizeSpan(1.8f);
    public static final AlignmentSpan.Standard OPPOSITE_ALIGN =
            new AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE);

    public static final StyleSpan STYLE_SPAN_BOLD = new StyleSpan(Typeface.BOLD);
    public static final UnderlineSpan STYLE_SPAN_UNDERLINED = new UnderlineSpan();

    /**
     * Truncate a string to length passed and append three fullstops if it was longer.
     * Basically create a substring to maxLength
     *
     * @param mString   The string to be truncated.
     * @param maxLength length beyond which the returned string should be truncated to
     */
    public static String getSubstring(String mString, int maxLength) {
        // Null input throws here, and a negative maxLength makes subSequence throw. Example:
        // ("abcdef", 3) gives "abc...", which is maxLength plus three characters.
        int length = mString.length();
        String newString = mString;

        if (length > maxLength) {
            newString = mString.subSequence(0, maxLength) + "...";
        }

        return newString;
    }

    /**
     * Parses the caller's HTML markup. API 24 and above uses compact mode, with single line breaks
     * between block elements.
     */
    public static Spanned getBoldText(String text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT);
        } else {
            //noinspection deprecation
            return Html.fromHtml(text);
        }
    }

}
