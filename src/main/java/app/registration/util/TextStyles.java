package app.registration.util;

import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

/**
 * Helper utilities for dealing with {@link String} and {@link Spanned} text values.
 */
public abstract class TextStyles {

    public static final RelativeSizeSpan largeSizeSpan = new RelativeSizeSpan(1.8f);
    public static final AlignmentSpan.Standard rightAlignSpan = new AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE);
    public static final StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

    static {
        new UnderlineSpan();
    }

    public static Spanned fromHtml(String html) {
        Spanned spanned;
        // Below API 24 the one-argument form is used, and it may separate block elements
        // differently than compact mode.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT);
        } else {
            spanned = Html.fromHtml(html);
        }
        return spanned;
    }

    /**
     * Helper to implement a string truncate that's not supplied in the Java string library.
     * <p>String length is clipped to maxLength and "..." is appended if the text exceeds
     * maxLength.</p>
     *
     * @param text      the text value
     * @param maxLength the max visible characters
     * @return truncated string value
     */
    public static String truncate(String text, int maxLength) {
        StringBuilder sb = new StringBuilder();
        // The result can be up to maxLength + 3 characters, e.g. "abcdef" with 4 gives "abcd...".
        // Null text throws.
        if (text.length() > maxLength) {
            String truncated = text.substring(0, maxLength);
            sb.append(truncated);
            sb.append("...");
        } else {
            sb.append(text);
        }
        return sb.toString();
    }

    /**
     * Helper to implement a string left pad that's not supplied in the Java string library.
     * <p>The text is padded on the left with zeros until it is maxLength characters long; longer
     * text is returned unchanged.</p>
     *
     * @param text      the text value
     * @param maxLength the max visible characters
     * @return padded string value
     */
    public static String padLeft(String text, int maxLength) {
        StringBuilder paddedString = new StringBuilder(text);
        // For example, "42" with 5 gives "00042". A maxLength at or below the current length
        // changes nothing.
        while (paddedString.length() < maxLength) {
            paddedString.insert(0, '0');
        }
        return paddedString.toString();
    }

    // The same span under the name some callers read.
    public static final RelativeSizeSpan relativeSizeSpan = largeSizeSpan;
}
