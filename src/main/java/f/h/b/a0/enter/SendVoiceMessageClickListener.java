/*
 * Sends the recorded voice message when its view is clicked, by calling sendVoiceMessage on the
 * entry view the listener was built with.
 */
package f.h.b.a0.enter;

import android.view.View;

import com.evdedex.infra.messaging_ui.uicomponents.AmsEnterMessage;

public final class SendVoiceMessageClickListener implements View.OnClickListener{
    public final AmsEnterMessage messageView;

    public SendVoiceMessageClickListener(final AmsEnterMessage messageView) {
        this.messageView = messageView;
    }

    /**
     * Same false/null arguments as CancelClickListener, but calls sendVoiceMessage instead of
     * dropVoiceMessage.
     */
    @Override
    public final void onClick(View v) {
        messageView.sendVoiceMessage(false, null);
    }
}
