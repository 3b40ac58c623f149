package app.sdk.infra.log;

import app.core.log.LogLevel;

/**
 * One line of the messaging SDK's log kept in memory for the remote log upload: when, how severe,
 * where from (filename = tag), its title and message.
 */
public class LogLine {

    public final long timestamp;
    public final LogLevel level;
    public final String filename;
    public final String title;
    public final String message;

    public LogLine(LogLevel level, String tag, String title, String message) {
        this.timestamp = System.currentTimeMillis();
        this.level = level;
        this.filename = tag;
        this.title = title;
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
