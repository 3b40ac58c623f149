/*
 * Empty interface typing the host that selection menus report to; the menus shown here cast it to
 * ConversationFragment before calling it.
 */
package chat.selection;

public interface SelectionHost {
}
