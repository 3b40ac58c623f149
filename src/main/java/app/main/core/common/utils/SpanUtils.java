package app.main.core.common.utils;

import android.text.style.UnderlineSpan;

/**
 * Spans shared by the app's texts.
 */
public abstract class SpanUtils {
    /** Marks a link in a text (underlined). */
    public static final UnderlineSpan LINK_STYLE_SPAN = new UnderlineSpan();
}
