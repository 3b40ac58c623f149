package f.h.b.a0.enter;

import android.view.View;

import com.evdedex.infra.messaging_ui.uicomponents.AttachmentMenu;

public final class AttachmentFocusListener implements View.OnFocusChangeListener {
    public final AttachmentMenu attachmentMenu;

    public AttachmentFocusListener(final AttachmentMenu attachmentMenu) {
        this.attachmentMenu = attachmentMenu;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Closes the menu only when focus is lost while isOpen is true; gaining focus does nothing.
        if (!hasFocus && attachmentMenu.isOpen) {
            attachmentMenu.close();
        }
    }
}
