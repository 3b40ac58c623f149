/*
 * Three int compile-time constants, holding the consecutive values 2131623936 to 2131623938,
 * copied into callers when compiled.
 */
package app.messaging.ui.setup;

public abstract class MenuIds {
    public static final int lpmessaging_ui_action_mode_item_menu = 2131623936;
    public static final int lpmessaging_ui_item_conversation_actions_menu = 2131623937;
    public static final int lpmessaging_ui_item_copy_menu = 2131623938;
}
