/*
 * Callback with two outcomes for the More screen: an error shows the generic network message on
 * the fragment, and success records an analytics event and then opens live chat.
 */
package app.more.actions;

import core.common.ui.utils.ViewUtils;
import auth.AuthState;
import callback.ErrorCallback;
import com.evdedex.infra.ConversationViewParams;
import com.evdedex.infra.auth.LPAuthenticationParams;
import com.evtario.sportpesa.moremodule.ui.MoreFragment;

import app.main.core.more.StringResources;

public class LiveChatCallback implements ErrorCallback {

    public final MoreFragment fragment;

    public LiveChatCallback(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Exception e) {
        fragment.showRequestError(StringResources.err_generic_network);
    }

    @Override
    public void onSuccess() {
        fragment.presenter.analytics.logEvent("Live_chat_opened");
        // The chat opens with unauthenticated credentials and default conversation settings, only
        // after the event has been logged.
        ViewUtils.startLiveChat(fragment.getActivity(), new LPAuthenticationParams(AuthState.UN_AUTH), new ConversationViewParams());
    }
}
