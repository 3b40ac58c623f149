package messaging.bubble;

import android.text.util.Linkify;

import java.util.regex.Matcher;

/**
 * This TransformFilter uses the whole matched text as the link.
 */
public final class LinkTransformFilter implements Linkify.TransformFilter {
    /**
     * @param match The regex match.
     * @param url The url span for the match.
     *
     * @return The transformed match text.
     */
    @Override
    public final String transformUrl(Matcher match, String url) {
        // Returns the whole match and ignores url, so the link target is exactly the matched text.
        return match.group();
    }
}
