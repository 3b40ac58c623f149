/*
 * Sends a context menu item to the owner's host by item id, after casting the host to
 * ConversationFragment. Copy puts the message text on the clipboard, share opens the path with
 * MenuAction.SHARE, and save saves it. The method returns true for these three ids so the click
 * counts as consumed, and false for any other id.
 */
package chat.selection;

import android.view.MenuItem;

import app.feedback.ui.ConversationFragment;
import app.messaging.ui.setup.ViewIds;
import messaging.bubble.MessageViewHolder;

/**
 * Handles the copy, share and save items of a message's context menu.
 */
public class ContextMenuItemListener implements MenuItem.OnMenuItemClickListener {

    public final SingleSelectMenu owner;

    public MessageViewHolder message;

    /**
     * A local file url for share and save; the copy branch does not use it.
     */
    public String path;

    public ContextMenuItemListener(SingleSelectMenu owner, MessageViewHolder message, String path) {
        this.owner = owner;
        this.message = message;
        this.path = path;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == ViewIds.context_menu_copy) {
            ((ConversationFragment) owner.host).copyToClipboard(message.getMessageText());
            return true;
        } else  if (item.getItemId() == ViewIds.context_menu_share) {
            ((ConversationFragment) owner.host).openFile(path, MenuAction.SHARE);
            return true;
        } else if (item.getItemId() == ViewIds.context_menu_save) {
            ((ConversationFragment) owner.host).saveFile(path);
            return true;
        }
        return false;
    }
}
