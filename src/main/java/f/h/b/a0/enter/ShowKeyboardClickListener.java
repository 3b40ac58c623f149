package f.h.b.a0.enter;

import android.view.View;

import com.evdedex.infra.messaging_ui.uicomponents.AmsEnterMessage;

public final class ShowKeyboardClickListener implements View.OnClickListener{
    public final AmsEnterMessage messageView;

    public ShowKeyboardClickListener(final AmsEnterMessage messageView) {
        this.messageView = messageView;
    }

    /**
     * Which view was clicked is ignored; every click goes to backToKeyboard().
     */
    @Override
    public final void onClick(View v) {
        messageView.backToKeyboard();
    }
}
