package f.h.b.a0.enter;

import android.view.KeyEvent;
import android.view.View;

import com.evdedex.infra.messaging_ui.uicomponents.AttachmentMenu;

public final class BackKeyListener implements View.OnKeyListener {
    public final AttachmentMenu attachmentMenu;

    public BackKeyListener(final AttachmentMenu attachmentMenu) {
        this.attachmentMenu = attachmentMenu;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean handled = false;
        // Both the down and the up event of Back call close() and are consumed; other keys pass
        // through.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            attachmentMenu.close();
            handled = true;
        }
        return handled;
    }
}
