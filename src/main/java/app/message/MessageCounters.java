/*
 * Holds unread and pending counts and a dirty flag, all zeroed.
 */
package app.message;

public class MessageCounters {
    public int unreadCount = 0;
    public int pendingCount = 0;
    public boolean dirty = false;
}
