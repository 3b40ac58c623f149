/*
 * fromValue maps an int by ordinal: 0 gives NONE and 1 gives VERSION_1. Out-of-range ids such as
 * -1 or 5 also give VERSION_1.
 */
package app.media;

public enum ProtocolVersion {
    NONE, VERSION_1;

    public static final ProtocolVersion[] VALUES = values();

    public static ProtocolVersion fromValue(final int id) {
        return id < 0 || id >= VALUES.length ? VERSION_1 : VALUES[id];
    }
}
