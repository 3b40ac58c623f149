package app.more.actions;

import com.evdedex.infra.ConversationViewParams;
import com.evdedex.infra.auth.LPAuthenticationParams;
import com.evtario.sportpesa.moremodule.ui.MoreFragment;

import app.main.core.more.StringResources;

/**
 * One method reports a failure as an error and the other opens the live chat conversation.
 */
public class LiveChatCallback implements f.h.b.s.a {

    public final MoreFragment fragment;

    public LiveChatCallback(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Exception e) {
        // Every exception is shown as the generic network error, and its details are dropped.
        fragment.showRequestError(StringResources.err_generic_network);
    }

    @Override
    public void b() {
        // The event is logged before the chat opens, so it is recorded even if opening fails.
        fragment.presenter.analytics.logEvent("Live_chat_opened");
        // Opens unauthenticated, so no user identity goes to the chat.
        f.g.b.a0.o.y0(fragment.getActivity(), new LPAuthenticationParams(f.h.b.r.a.UN_AUTH), new ConversationViewParams());
    }
}
