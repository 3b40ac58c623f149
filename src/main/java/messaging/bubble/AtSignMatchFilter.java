package messaging.bubble;

import android.text.util.Linkify;

/**
 * This MatchFilter rejects matches that directly follow an '@' sign.
 */
public final class AtSignMatchFilter implements Linkify.MatchFilter {
    /**
     * @param s The body of text in which the match was found.
     * @param start The index of the first character in s of the match.
     * @param end The exclusive index in s of the end of the match.
     *
     * @return Whether the match should be included.
     */
    @Override
    public final boolean acceptMatch(CharSequence s, int start, int end) {
        // A match at the very start has no preceding character, so it is always accepted.
        if (start == 0)
            return true;

        return s.charAt(start - 1) != '@';
    }
}
