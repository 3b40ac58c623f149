package app.more.actions;

/**
 * Encapsulates a more action.
 * An action is a callable procedure especially in response to an interaction event.
 */
public interface MoreAction {
    /**
     * Returns nothing, so each implementation handles its own failures and navigation.
     */
    void execute();
}
