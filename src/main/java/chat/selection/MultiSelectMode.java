/*
 * Runs multi-row selection over conversation rows through an ActionMode. The first long press on a
 * row turns selection on and starts the action mode, and later taps toggle rows. Each selected
 * position is stored twice: in selectedIds, which a caller can pass in to restore a selection, and
 * in selectedData, which maps the position to a File for savable records or to the message text
 * otherwise. updateActionMode reads both to choose between copy and more. Ending the action mode
 * clears both, turns selection off and rebinds the rows through presenter, so screen and presenter
 * must be assigned before selection starts.
 */
package chat.selection;

import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core.log.Logger2;
import app.feedback.ui.ConversationFragment;
import app.messaging.store.FileRecord;
import app.messaging.ui.setup.MenuIds;
import app.messaging.ui.setup.ViewIds;
import messaging.bubble.MessageViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Holds the selection mode for Multiselection in a conversation.
 */
public class MultiSelectMode extends SelectionMenu implements ActionMode.Callback, MenuItem.OnMenuItemClickListener {
    public static final String TAG = MultiSelectMode.class.getSimpleName();

    /**
     * Set in onCreateActionMode and cleared in onDestroyActionMode; updateActionMode does nothing
     * while it is null.
     */
    public ActionMode actionMode;

    /**
     * Position to payload; the copy action joins the payloads in ascending key order.
     */
    public SparseArray<Object> selectedData;

    /**
     * Found in onCreateActionMode, and only used while actionMode is set.
     */
    public MenuItem copyItem;

    public MenuItem moreItem;

    /**
     * Whether selection is on; setSelectable changes it together with starting or finishing the
     * action mode.
     */
    public boolean selectable;

    public MultiSelectMode(SelectionHost host, ArrayList<Integer> selectedIds, boolean allowMultiple) {
        super(host, selectedIds, allowMultiple);
        selectedData = new SparseArray<>();
        selectable = false;
    }

    @Override
    public void bindRow(int position, MessageViewHolder message, FileRecord data) {

        // Every bind attaches fresh listeners, so a recycled view acts on its new position and
        // record.
        ItemLongClickListener longCLickListener = new ItemLongClickListener(this, position, message, data);
        message.itemView.setLongClickable(true);
        message.itemView.setOnLongClickListener(longCLickListener);
        ItemClickListener clickListener = new ItemClickListener(this, position, message, data);
        message.itemView.setClickable(true);
        message.itemView.setOnClickListener(clickListener);

        // Restore the selection state of rows selected before the rebind
        if (selectedIds != null && selectedIds.size() != 0) {

            // The view is marked selected first because toggleSelection reads that flag to decide
            // between adding and removing.
            if (selectedIds.contains(position)) {
                message.itemView.setSelected(true);
                toggleSelection(position, message, data);
                return;
            }
            // Rows outside the restored set still refresh the action menu items.
            updateActionMode();
        }
        // The highlight comes from selectedData, so a recycled view does not keep the previous
        // row's state.
        message.itemView.setSelected(selectedData.get(position) != null);
    }

    @Override
    public boolean hasSelection() {
        // Only a selected file counts, so a selection made entirely of text reports false.
        return hasFileSelection();
    }

    @Override
    public ArrayList getSelectedItems() {
        // Returns the list itself, so later toggles show up in what the caller holds.
        return selectedIds;
    }

    @Override
    public View.OnClickListener createClickListener(int position, MessageViewHolder message, FileRecord data) {
        // bindRow attaches ItemClickListener instead; both forward to the same onRowClick.
        return new RowClickListener(this, position, message, data);
    }

    @Override
    public View.OnLongClickListener createLongClickListener(int position, MessageViewHolder message, FileRecord data) {
        return new RowLongClickListener(this, position, message, data);
    }

    @Override
    public boolean isSelectable() {
        return selectable;
    }

    @Override
    public void unbind(RecyclerView.ViewHolder holder) {
        // Only long-clickability is removed; the click listener stays attached.
        holder.itemView.setLongClickable(false);
    }

    @Override
    public void onSelectionChanged() {
        // Turns selection on when positions exist, and never turns it off.
        if (selectedIds.size() > 0) {
            setSelectable(true);
        }
    }

    /**
     * Stores or removes the row's data depending on whether its view is selected,
     * then updates the action mode.
     *
     * @param position The position of the row
     * @param message  Viewholding the message
     * @param data     The FileRecord of the message
     */
    public final void toggleSelection(int position, MessageViewHolder message, FileRecord data) {
        // The caller must set the view's selected flag first: onRowClick flips it, while
        // onRowLongClick and bindRow set it to true.
        boolean isSelected = message.itemView.isSelected();

        // The file for savable records, the message text otherwise
        Object object = isSavable(data) ? new File(data.localUrl) : message.getMessageText();
        if (isSelected) {
            selectedData.put(position, object);
            // The contains check keeps each position once when bindRow toggles an id that was
            // already restored.
            if (!selectedIds.contains(position)) {
                selectedIds.add(position);
            }
        } else {
            selectedData.delete(position);
            // Integer.valueOf makes remove drop the matching element instead of the entry at that
            // index.
            selectedIds.remove(Integer.valueOf(position));
        }
        updateActionMode();
    }

    /**
     * Example: one selected file hides copy and shows more (share and save); two files hide both,
     * since share and save act on a single file; text alone shows copy. Zero ids turns selection
     * off, which finishes the mode.
     */
    public final void updateActionMode() {
        if (actionMode != null) {
            if (selectedIds.size() == 0) {
                setSelectable(false);
            } else if (selectedIds.size() == 1 && hasFileSelection()) {
                copyItem.setVisible(false);
                moreItem.setVisible(true);
            } else if (selectedIds.size() > 1 && hasFileSelection()) {
                copyItem.setVisible(false);
                moreItem.setVisible(false);
            } else {
                copyItem.setVisible(true);
                moreItem.setVisible(false);
            }
        }
    }


    public final boolean hasFileSelection() {
        // The sizes differ while restored ids are not yet bound into selectedData; allowMultiple
        // is returned then instead of a scan.
        if (selectedData.size() != selectedIds.size()) {
            return allowMultiple;
        } else {
            if (selectedData != null) {
                for (int i = 0; i < selectedData.size(); i++) {
                    Object object = selectedData.get(selectedData.keyAt(i));
                    if (object instanceof File) {
                        return true;
                    }
                }
            }
            return false;
        }
    }


    public final void onRowClick(int position, MessageViewHolder message, FileRecord data) {
        if (!selectable) {
            return;
        }
        // Records with a file type but no savable local file can never be selected.
        if (hasCaption(data) && !isSavable(data)) {
            return;
        }

        message.itemView.setSelected(!message.itemView.isSelected());
        toggleSelection(position, message, data);
    }

    public final boolean onRowLongClick(int position, MessageViewHolder message, FileRecord data) {
        // Only the first long press acts; once selection is on, false leaves the press to the
        // view.
        if (!selectable) {
            if (hasCaption(data) && !isSavable(data)) {
                return false;
            }
            setSelectable(true);
            message.itemView.setSelected(true);
            toggleSelection(position, message, data);
            return  true;
        }
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        if (item.getItemId() == ViewIds.action_mode_menu_copy) {
            // Payloads are joined one per line, and a File contributes its path through toString;
            // for example, texts "hi" at position 2 and "ok" at 5 give "hi\nok".
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < selectedData.size(); i++) {
                int key = selectedData.keyAt(i);
                Logger2.INSTANCE.log(TAG, "mSelectedPositions.keyAt(i) = " + key);
                builder.append(selectedData.get(key));
                if (i < selectedData.size() - 1) {
                    builder.append('\n');
                }
            }
            String text = builder.toString();
            ((ConversationFragment) host).copyToClipboard(text);
            // Finishing the mode runs onDestroyActionMode, which clears the selection.
            mode.finish();
            return true;
        } else return (item.getItemId() == ViewIds.action_mode_menu_more);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false tells the framework the menu needs no update.
        return false;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // The mode is refused unless selectable was set first, which setSelectable does before it
        // starts the mode.
        if (selectable) {
            actionMode = mode;
            // Fails fast here because onDestroyActionMode later needs presenter to rebind the
            // rows.
            Objects.requireNonNull(presenter);
            MenuInflater inflater = screen.getActivity().getMenuInflater();

            inflater.inflate(MenuIds.lpmessaging_ui_action_mode_item_menu, menu);
            copyItem = menu.findItem(ViewIds.action_mode_menu_copy);
            moreItem = menu.findItem(ViewIds.action_mode_menu_more);
            // Share and save in the submenu are routed to this class's onMenuItemClick.
            moreItem.getSubMenu().findItem(ViewIds.action_mode_more_menu_share).setOnMenuItemClickListener(this);
            moreItem.getSubMenu().findItem(ViewIds.action_mode_more_menu_save).setOnMenuItemClickListener(this);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        selectedData.clear();
        selectedIds.clear();
        setSelectable(false);
        // The rebind lets bindRow clear every row's highlight from the now-empty selection.
        presenter.chatState.notifyDataSetChanged();
        actionMode = null;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Acts on the lowest selected position; the more item is shown only when exactly one file
        // is selected.
        final File file = (File) selectedData.get(selectedData.keyAt(0));
        if (file != null) {
            if (item.getItemId() == ViewIds.action_mode_more_menu_share) {
                ((ConversationFragment) host).openFile(file.getPath(), MenuAction.SHARE);
                return true;
            } else if (item.getItemId() == ViewIds.action_mode_more_menu_save) {
                ((ConversationFragment) host).saveFile(file.getPath());
                return true;
            }
        }
        return false;
    }


    public final void setSelectable(boolean selectable) {
        // The equality check makes repeated calls no-ops, so finish leading to onDestroyActionMode
        // and then setSelectable(false) does not recurse.
        if (this.selectable == selectable) {
            return;
        }
        // Assigned before the mode starts because onCreateActionMode checks it.
        this.selectable = selectable;
        if (this.selectable) {
            //Start action mode
            screen.getActivity().startActionMode(this);
        } else {
            if (actionMode != null) {
                actionMode.finish();
            }
        }
        Logger2.INSTANCE.log(TAG, "set Selectable : " + selectable);
    }
}
