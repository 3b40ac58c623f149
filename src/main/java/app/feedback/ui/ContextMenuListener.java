/*
 * Builds the long-press menu for the full-size image in FullImageFragment by inflating the shared
 * copy menu. When an image path is present, copy is swapped for share and save items, and their
 * clicks go back to the fragment's onMenuItemClick.
 */
package app.feedback.ui;

import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.View;

import app.messaging.ui.setup.MenuIds;
import app.messaging.ui.setup.ViewIds;

public final class ContextMenuListener implements View.OnCreateContextMenuListener {
    public final FullImageFragment fullImageFragment;

    public ContextMenuListener(FullImageFragment fullImageFragment) {
        this.fullImageFragment = fullImageFragment;
    }

    @Override
    public final void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        FullImageFragment fullImageFragment = this.fullImageFragment;
        fullImageFragment.requireActivity().getMenuInflater().inflate(MenuIds.lpmessaging_ui_item_copy_menu, contextMenu);
        // With a null or empty imageUri the menu stays as inflated; otherwise copy is hidden and
        // both file actions are shown and wired.
        if (!TextUtils.isEmpty(fullImageFragment.imageUri)) {
            contextMenu.findItem(ViewIds.context_menu_share).setVisible(true);
            contextMenu.findItem(ViewIds.context_menu_share).setOnMenuItemClickListener(fullImageFragment);
            contextMenu.findItem(ViewIds.context_menu_save).setVisible(true);
            contextMenu.findItem(ViewIds.context_menu_save).setOnMenuItemClickListener(fullImageFragment);
            contextMenu.findItem(ViewIds.context_menu_copy).setVisible(false);
        }
    }
}
