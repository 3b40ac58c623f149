/*
 * Click handler that discards the pending voice message of the enter-message view by calling
 * dropVoiceMessage with false and null, whichever view was clicked.
 */
package f.h.b.a0.enter;

import android.view.View;

import com.evdedex.infra.messaging_ui.uicomponents.AmsEnterMessage;

public final class CancelClickListener implements View.OnClickListener {
    public final AmsEnterMessage messageView;

    public CancelClickListener(final AmsEnterMessage messageView) {
        this.messageView = messageView;
    }

    /**
     * Same false/null arguments as SendVoiceMessageClickListener, but calls dropVoiceMessage instead of
     * sendVoiceMessage.
     */
    @Override
    public final void onClick(View v) {
        messageView.dropVoiceMessage(false, null);
    }
}
