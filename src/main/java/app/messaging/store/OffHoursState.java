package app.messaging.store;

/**
 * Whether the brand is in its off hours now (set by TtrManager.handleOffHours). Held by the
 * ConversationController as offHoursState.
 */
public class OffHoursState {
    public volatile boolean offHours;

    public void setOffHours(boolean offHours) {
        this.offHours = offHours;
    }
}
