package monitoring.model;

/**
 * Represents a Consumer Identity
 */
public final class ConsumerIdentity {

    @Override
    public String toString() {
        // Fixed text with empty values, because the class holds no fields to print.
        return "{consumerId=, issuer=}";
    }
}
