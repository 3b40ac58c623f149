/*
 * Handles rows without multi-row selection: it reports nothing as selectable or selected. Instead
 * it gives each bound row a ContextMenuCreator, so a long press opens copy, share or save for that
 * one message. Its long-click listener returns false so the press reaches the context menu. Its
 * click listener is null, and unbind and onSelectionChanged do nothing.
 */
package chat.selection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.messaging.store.FileRecord;
import messaging.bubble.MessageViewHolder;

import java.util.ArrayList;

public class SingleSelectMenu extends SelectionMenu {

    public SingleSelectMenu(SelectionHost host, ArrayList selectedIds, boolean allowMultiple) {
        super(host, selectedIds, allowMultiple);
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public boolean hasSelection() {
        return false;
    }

    @Override
    public ArrayList getSelectedItems() {
        // Returns null, not an empty list.
        return null;
    }

    @Override
    public View.OnClickListener createClickListener(int position, MessageViewHolder message, FileRecord data) {
        return null;
    }

    @Override
    public View.OnLongClickListener createLongClickListener(int position, MessageViewHolder message, FileRecord data) {
        return NoOpLongClickListener.INSTANCE;
    }

    @Override
    public void bindRow(int position, MessageViewHolder message, FileRecord data) {
        // The context menu opens on a long press of the row
        message.itemView.setOnCreateContextMenuListener(new ContextMenuCreator(this, data, message));
    }

    @Override
    public void unbind(RecyclerView.ViewHolder holder) {

    }

    @Override
    public void onSelectionChanged() {

    }
}
