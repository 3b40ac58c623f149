/*
 * Restores the attach button after the attachment menu closes. AttachmentMenuToggle creates it
 * with itself and registers it as the menu's close listener each time the menu opens. onClose()
 * puts back the attach icon with a multiply tint and resets the collapsed accessibility
 * description.
 */
package app.ui.enter;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import com.evdedex.infra.ui.view.uicomponents.BaseEnterMessage;

import app.infra.ColorIds;
import app.infra.DrawableIds;
import app.infra.StringResIds;

public class AttachIconUpdater implements CloseCallback {

    public final AttachmentMenuToggle toggle;

    public AttachIconUpdater(AttachmentMenuToggle attachmentMenuToggle) {
        this.toggle = attachmentMenuToggle;
    }

    @Override
    public void onClose() {
        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(this.toggle.message.getContext(), DrawableIds.lpinfra_ui_ic_attach);
        drawable.setColorFilter(this.toggle.message.getResources().getColor(ColorIds.lp_file_attach_icon_clip_color), PorterDuff.Mode.MULTIPLY);
        this.toggle.message.attachButton.setImageDrawable(drawable);
        BaseEnterMessage baseEnterMessage = this.toggle.message;
        baseEnterMessage.attachButton.setContentDescription(baseEnterMessage.getResources().getString(StringResIds.lp_accessibility_attachment_menu_button_collapsed));
        // Focus returns to the message view, taking it back from the menu's items container that
        // got focus on opening.
        this.toggle.message.requestFocus();
    }
}
