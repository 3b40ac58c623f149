package app.core.log;

/**
 * Log levels of the messaging SDK, from the most to the least detailed.
 */
public enum LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARNING,
    ERROR;

    /** The level's name as the remote log shows it. */
    public final String label = name();
}
