package app.feedback.ui;

import com.evdedex.infra.messaging_ui.uicomponents.AttachmentMenu;

/**
 * Declares no methods of its own and only keeps the host fragment.
 */
public class AttachmentMenuListener implements AttachmentMenu.Listener {
    public final ConversationFragment host;
    /** The same host fragment, under the name the menu's click listeners read. */
    public final ConversationFragment fragment;

    public AttachmentMenuListener(ConversationFragment host) {
        this.host = host;
        this.fragment = host;
    }
}
