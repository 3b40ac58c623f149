/*
 * Forwards a row tap to MultiSelectMode.onRowClick with the position, holder and record that were
 * captured when the listener was built.
 */
package chat.selection;

import android.view.View;

import messaging.bubble.MessageViewHolder;

import app.messaging.store.FileRecord;

public final class ItemClickListener implements View.OnClickListener {

    public final MultiSelectMode selectionMode;

    /**
     * Fixed at construction; bindRow builds a new listener on every bind, so the value follows the
     * row's current position.
     */
    public final int position;

    public final MessageViewHolder message;

    public final FileRecord data;

    public ItemClickListener(MultiSelectMode selectionMode, int position, MessageViewHolder holder, FileRecord data) {
        this.selectionMode = selectionMode;
        this.position = position;
        this.message = holder;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        selectionMode.onRowClick(position, message, data);
    }
}
