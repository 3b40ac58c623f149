package messaging.bubble;

import android.text.util.Linkify;

/**
 * This MatchFilter checks if linkified phone starts at word boundaries
 */
public final class WordBoundaryMatchFilter implements Linkify.MatchFilter {
    /**
     * @param s The body of text in which the match was found.
     * @param start The index of the first character in s of the match.
     * @param end The exclusive index in s of the end of the match.
     *
     * @return Whether the match should be included.
     */
    @Override
    public final boolean acceptMatch(CharSequence s, int start, int end) {
        // check if token starts at string boundaries
        if (start == 0)
            return true;

        // check if token starts at any word boundaries
        if ((s.charAt(start - 1) == ' ') || (s.charAt(start - 1) == '+') || (s.charAt(start - 1) == '*') || (s.charAt(start - 1) == '#')) {

            // a token that ends the text ends at a boundary
            if (end >= s.length())
                return true;

            // check if token end at any word boundaries
            if ((s.charAt(end) == ' ') || (s.charAt(end) == '+') || (s.charAt(end) == '*') || (s.charAt(end) == '#')) {
                // Accepted only when both neighbours are a space, '+', '*' or '#'; tabs and
                // newlines do not count as boundaries.
                return true;
            }
        }

        // Any other neighbour, such as a letter or digit, rejects the match, e.g. digits directly
        // preceded by a letter.
        return false;
    }
}
