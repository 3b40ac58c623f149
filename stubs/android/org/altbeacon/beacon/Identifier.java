/*
 * Stand-in for the AltBeacon library's beacon identifier (org.altbeacon:android-beacon-library is
 * not served at the versions the code was written against): parse() accepts a UUID, a hex value
 * (0x...) or a decimal 0-65535, and throws IllegalArgumentException for anything else, as the
 * library does.
 */
package org.altbeacon.beacon;

import java.util.UUID;
import java.util.regex.Pattern;

public class Identifier {
    private static final Pattern HEX = Pattern.compile("^0x[0-9A-Fa-f]*$");
    private static final Pattern DECIMAL = Pattern.compile("^(0|[1-9][0-9]*)$");
    private static final Pattern UUID_PATTERN =
            Pattern.compile("^[0-9A-Fa-f]{8}-?[0-9A-Fa-f]{4}-?[0-9A-Fa-f]{4}-?[0-9A-Fa-f]{4}-?[0-9A-Fa-f]{12}$");

    private final String value;

    private Identifier(String value) {
        this.value = value;
    }

    public static Identifier parse(String stringValue) {
        if (stringValue == null) {
            throw new NullPointerException("Identifiers cannot be constructed from null pointers but \"stringValue\" is null.");
        }
        if (HEX.matcher(stringValue).matches()) {
            return new Identifier(stringValue.toLowerCase());
        }
        if (UUID_PATTERN.matcher(stringValue).matches()) {
            String hex = stringValue.replace("-", "").toLowerCase();
            return new Identifier(UUID.fromString(hex.substring(0, 8) + "-" + hex.substring(8, 12) + "-"
                    + hex.substring(12, 16) + "-" + hex.substring(16, 20) + "-" + hex.substring(20)).toString());
        }
        if (DECIMAL.matcher(stringValue).matches()) {
            int number = Integer.parseInt(stringValue);
            if (number < 0 || number > 65535) {
                throw new IllegalArgumentException("Identifier must be between 0 and 65535");
            }
            return new Identifier(stringValue);
        }
        throw new IllegalArgumentException("Unable to parse Identifier.");
    }

    @Override
    public String toString() {
        return value;
    }
}
