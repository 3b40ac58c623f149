/*
 * Lazily creates one shared holder using double-checked locking; its conversationController field
 * is not set here, so callers must assign it before others read it.
 */
package app.messaging;

public class ControllerHolder {
    public static ControllerHolder instance;
    public ConversationController conversationController;

    public static ControllerHolder getInstance() {
        if (instance == null) {
            synchronized (ControllerHolder.class) {
                if (instance == null) {
                    instance = new ControllerHolder();
                }
            }
        }
        return instance;
    }
}
