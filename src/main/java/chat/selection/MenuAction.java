package chat.selection;

/**
 * Enum constants for menu event action
 */
public enum MenuAction {
    /**
     * SHARE is the value both share handlers here pass to openFile.
     */
    SHARE,
    OPEN;
}
