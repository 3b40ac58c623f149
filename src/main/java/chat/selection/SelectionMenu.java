/*
 * Base class for ways of handling selection on conversation rows. Subclasses bind rows, supply
 * click listeners and report selection state. This class holds the shared state and two record
 * checks, which decide which rows can be selected and which menu items appear. The constructor
 * does not set screen or presenter, so they must be assigned before a subclass uses them.
 */
package chat.selection;

import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.feedback.ui.ActivityHolder;
import app.messaging.store.FileRecord;
import app.conversation.messages.loader.AdapterHolder;
import messaging.bubble.MessageViewHolder;

import java.util.ArrayList;

public abstract class SelectionMenu implements MenuItem.OnMenuItemClickListener {
    /**
     * Host is of concrete type ConversationFragment
     */
    public SelectionHost host;

    public boolean allowMultiple;

    /**
     * When the caller passes a list, the same list is kept, so changes are seen on both sides;
     * passing null gives a new empty list, so subclasses never need a null check.
     */
    public ArrayList<Integer> selectedIds;

    public AdapterHolder presenter;

    public ActivityHolder screen;

    public SelectionMenu(SelectionHost host, ArrayList<Integer> selectedIds, boolean allowMultiple) {
        this.host = host;
        this.allowMultiple = allowMultiple;
        if (selectedIds != null) {
            this.selectedIds = selectedIds;
        } else {
            this.selectedIds = new ArrayList<>();
        }
    }

    public abstract ArrayList getSelectedItems();

    public abstract void bindRow(int position, MessageViewHolder message, FileRecord data);

    public abstract void unbind(RecyclerView.ViewHolder holder);

    public abstract android.view.View.OnClickListener createClickListener(int position, MessageViewHolder message, FileRecord data);

    public abstract View.OnLongClickListener createLongClickListener(int position, MessageViewHolder message, FileRecord data);

    public abstract void onSelectionChanged();

    public abstract boolean isSelectable();

    public abstract boolean hasSelection();

    /**
     * Checks that the record has a file type and a local url that is not a voice recording
     *
     * @param data -> FileRecord
     * @return True if the file can be shared or saved
     */
    public boolean isSavable(FileRecord data) {
        // Example: a record with a file type whose url contains VOICE is not savable, so it gets
        // neither share nor save.
        return data != null && !TextUtils.isEmpty(data.fileType) && !TextUtils.isEmpty(data.localUrl) && !data.localUrl.contains("VOICE");
    }

    public boolean hasCaption(FileRecord data) {
        // True for any record with a file type, savable or not; a record without one is plain
        // text.
        return data != null && !TextUtils.isEmpty(data.fileType);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // By default no item is consumed.
        return false;
    }

}
