/*
 * Click handler for the document entry of the attachment menu: it closes the fragment's attachment
 * menu and opens the document picker. On Android M and later it first sets documentSharingAttempt
 * and opens the picker only if checkStoragePermission returns true, clearing the flag once the
 * picker has opened.
 */
package f.h.b.a0.enter;

import android.os.Build;
import android.view.View;

import com.evdedex.infra.messaging_ui.uicomponents.AttachmentMenu;

import app.feedback.ui.AttachmentMenuListener;
import app.feedback.ui.ConversationFragment;

public final class AttachmentClickListener implements View.OnClickListener {
    public final AttachmentMenu attachmentMenu;

    public AttachmentClickListener(final AttachmentMenu attachmentMenu) {
        this.attachmentMenu = attachmentMenu;
    }

    @Override
    public final void onClick(View view) {
        // Requires attachmentMenu.listener to be set; a null one throws NullPointerException here.
        AttachmentMenuListener listener = (AttachmentMenuListener) attachmentMenu.listener;
        listener.fragment.attachmentMenu.close();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ConversationFragment fragment = listener.fragment;
            // When checkStoragePermission returns false, this flag stays true after the click.
            fragment.documentSharingAttempt = true;
            if (fragment.checkStoragePermission(fragment.getActivity())) {
                listener.fragment.openDocumentPicker();
                listener.fragment.documentSharingAttempt = false;
            }
        } else {
            listener.fragment.openDocumentPicker();
        }
    }
}
