/*
 * Forwards a row long press to MultiSelectMode.onRowLongClick with the captured position, holder
 * and record.
 */
package chat.selection;

import android.view.View;

import messaging.bubble.MessageViewHolder;

import app.messaging.store.FileRecord;

public final class ItemLongClickListener implements View.OnLongClickListener {

    public final MultiSelectMode selectionMode;

    public final int position;

    public final MessageViewHolder message;

    public final FileRecord data;

    public ItemLongClickListener(MultiSelectMode selectionMode, int position, MessageViewHolder holder, FileRecord data) {
        this.selectionMode = selectionMode;
        this.position = position;
        this.message = holder;
        this.data = data;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The result is true only when this press turned selection on, so it is consumed; false
        // leaves the press to the view's own long-press handling.
        return selectionMode.onRowLongClick(position, message, data);
    }
}
