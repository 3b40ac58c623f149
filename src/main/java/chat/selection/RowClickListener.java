/*
 * Forwards a row tap to MultiSelectMode.onRowClick with the position, holder and record captured
 * at construction. MultiSelectMode.createClickListener builds these listeners, while bindRow
 * attaches ItemClickListener, which calls the same method.
 */
package chat.selection;

import android.view.View;

import messaging.bubble.MessageViewHolder;

import app.messaging.store.FileRecord;

public final class RowClickListener implements View.OnClickListener {

    public final MultiSelectMode selectionMode;

    public final int position;

    public final MessageViewHolder message;

    public final FileRecord data;

    public RowClickListener(MultiSelectMode selectionMode, int position, MessageViewHolder holder, FileRecord data) {
        this.selectionMode = selectionMode;
        this.position = position;
        this.message = holder;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        this.selectionMode.onRowClick(this.position, this.message, this.data);
    }
}
