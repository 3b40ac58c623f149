/*
 * Forwards a row long press to MultiSelectMode.onRowLongClick and returns its result, true only
 * when the press turned selection on. MultiSelectMode.createLongClickListener builds these
 * listeners, while bindRow attaches ItemLongClickListener, which calls the same method.
 */
package chat.selection;

import android.view.View;

import messaging.bubble.MessageViewHolder;

import app.messaging.store.FileRecord;

public final class RowLongClickListener implements View.OnLongClickListener {

    public final MultiSelectMode selectionMode;

    public final int position;

    public final MessageViewHolder message;

    public final FileRecord data;

    public RowLongClickListener(MultiSelectMode selectionMode, int position, MessageViewHolder holder, FileRecord data) {
        this.selectionMode = selectionMode;
        this.position = position;
        this.message = holder;
        this.data = data;
    }

    @Override
    public final boolean onLongClick(View view) {
        return this.selectionMode.onRowLongClick(this.position, this.message, this.data);
    }
}
