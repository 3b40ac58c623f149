/*
 * Click handler for the gallery entry of the attachment menu: when the menu has a listener, it
 * closes the fragment's attachment menu and opens the gallery. On Android M and later the gallery
 * opens only if checkStoragePermission returns true. With no listener the click is ignored.
 */
package f.h.b.a0.enter;

import android.os.Build;
import android.view.View;

import com.evdedex.infra.messaging_ui.uicomponents.AttachmentMenu;

import app.feedback.ui.AttachmentMenuListener;
import app.feedback.ui.ConversationFragment;

public final class GalleryClickListener implements View.OnClickListener {
    public final AttachmentMenu attachmentMenu;

    public GalleryClickListener(final AttachmentMenu attachmentMenu) {
        this.attachmentMenu = attachmentMenu;
    }

    @Override
    public final void onClick(View v) {
        if (null != attachmentMenu.listener) {
            AttachmentMenuListener listener = (AttachmentMenuListener) attachmentMenu.listener;
            listener.fragment.attachmentMenu.close();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ConversationFragment fragment = listener.fragment;
                if (fragment.checkStoragePermission(fragment.getActivity())) {
                    listener.fragment.openGallery();
                }
            } else {
                listener.fragment.openGallery();
            }
        }
    }
}
