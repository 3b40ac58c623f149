/*
 * Builds a message row's long-press context menu by inflating the copy menu through the owner's
 * screen activity and choosing which items to show from the record. A savable file record gets
 * share and save bound to its local url. A record without a file type gets copy bound to its
 * message text. Each item it shows gets a ContextMenuItemListener, which sends the action to the
 * owner's host.
 */
package chat.selection;

import android.view.ContextMenu;
import android.view.MenuInflater;
import android.view.View;

import app.feedback.ui.ActivityHolder;
import app.messaging.store.FileRecord;
import app.messaging.ui.setup.MenuIds;
import app.messaging.ui.setup.ViewIds;
import messaging.bubble.MessageViewHolder;

/**
 * Creates the context menu for message rows of SingleSelectMenu.
 */
public final class ContextMenuCreator implements View.OnCreateContextMenuListener {
    /**
     * Supplies the screen used for inflating, the host the item listeners call, and the hasCaption
     * and isSavable checks.
     */
    public final SingleSelectMenu owner;

    public final FileRecord data;

    public final MessageViewHolder message;

    public ContextMenuCreator(SingleSelectMenu owner, FileRecord data, MessageViewHolder holder) {
        this.owner = owner;
        this.data = data;
        this.message = holder;
    }

    @Override
    public final void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo info) {
        SingleSelectMenu owner = this.owner;
        FileRecord data = this.data;
        MessageViewHolder message = this.message;
        // Without a screen there is no activity to inflate from, so the menu is left empty.
        if (owner.screen != null) {
            ActivityHolder screen = owner.screen;
            MenuInflater inflater = screen.getActivity().getMenuInflater();
            inflater.inflate(MenuIds.lpmessaging_ui_item_copy_menu, menu);
            // A record with a file type that is not savable, such as one whose url contains VOICE,
            // keeps the item visibility set by the menu resource.
            if (owner.hasCaption(data)) {
                if (owner.isSavable(data)) {
                    menu.findItem(ViewIds.context_menu_share).setVisible(true);
                    menu.findItem(ViewIds.context_menu_share).setOnMenuItemClickListener(new ContextMenuItemListener(owner, message, data.localUrl));
                    menu.findItem(ViewIds.context_menu_save).setVisible(true);
                    menu.findItem(ViewIds.context_menu_save).setOnMenuItemClickListener(new ContextMenuItemListener(owner, message, data.localUrl));
                    menu.findItem(ViewIds.context_menu_copy).setVisible(false);
                }
            } else {
                // The text is passed as the path argument, but the copy branch of the listener
                // reads the message text again when clicked.
                menu.findItem(ViewIds.context_menu_copy).setOnMenuItemClickListener(new ContextMenuItemListener(owner, message, message.getMessageText()));
                menu.findItem(ViewIds.context_menu_copy).setVisible(true);
                menu.findItem(ViewIds.context_menu_share).setVisible(false);
                menu.findItem(ViewIds.context_menu_save).setVisible(false);
            }
        }

    }
}
