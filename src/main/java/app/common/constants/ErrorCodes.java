package app.common.constants;

public abstract class ErrorCodes {
    // Resource id of the error codes array
    public static final int error_codes;

    static {
        // Assigned in a static block, so callers don't inline it.
        error_codes = 2130903041;
    }
}
