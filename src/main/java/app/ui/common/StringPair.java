/*
 * Mutable pair of strings held in public fields, plus two accessors that each pass one of the
 * fields through NullSafe.orEmpty.
 */
package app.ui.common;

import app.registration.util.NullSafe;

public class StringPair {
    public String first;
    public String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String firstDecoded() {
        return NullSafe.orEmpty(second);
    }

    public String secondDecoded() {
        return NullSafe.orEmpty(first);
    }
}
