package app.messaging.ui.menu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.evdedex.infra.messaging_ui.uicomponents.AttachmentMenu;

/**
 * Ends the attachment menu's reveal: the items are shown and the menu takes the focus (so Back
 * and a focus loss close it).
 */
public class AttachmentMenuAnimatorListener extends AnimatorListenerAdapter {
    public final AttachmentMenu attachmentMenu;

    public AttachmentMenuAnimatorListener(AttachmentMenu attachmentMenu) {
        this.attachmentMenu = attachmentMenu;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (attachmentMenu.isOpen) {
            attachmentMenu.itemsContainer.requestFocus();
        }
    }
}
