package f.h.b.a0.enter;

import com.evdedex.infra.messaging_ui.uicomponents.AmsEnterMessage;

import app.core.log.Logger2;
import app.message.state.ChatState;

public final class TypingStateRunnable implements Runnable {
    public final AmsEnterMessage messageView;

    public TypingStateRunnable(final AmsEnterMessage messageView) {
        this.messageView = messageView;
    }

    @Override
    public final void run() {
        Logger2 logger = Logger2.INSTANCE;
        app.util.misc.AppUtils.logWithThrowableJ("AmsEnterMessage", "tag", "onAfterChangedText: Setting state to 'Not Typing'", "message",
                "AmsEnterMessage", "onAfterChangedText: Setting state to 'Not Typing'", null);
        // typingState is assigned before sendTypingState is called, so it sees ACTIVE both as its
        // argument and in the field.
        messageView.sendTypingState(messageView.typingState = ChatState.ACTIVE);
    }
}
