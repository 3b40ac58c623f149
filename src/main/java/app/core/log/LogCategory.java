package app.core.log;

/**
 * Area of the messaging SDK a log line belongs to; it is written in front of the message.
 */
public enum LogCategory {
    LOGIN,
    DIALOGS,
    QUICK_REPLIES
}
