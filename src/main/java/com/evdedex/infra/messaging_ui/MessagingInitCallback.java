package com.evdedex.infra.messaging_ui;

import com.evdedex.infra.ConversationViewParams;
import com.evdedex.infra.auth.LPAuthenticationParams;

import app.messaging.ui.setup.ConversationFragmentLoader;

/**
 * The ConversationActivity's messaging start callback: once messaging is ready the
 * conversation fragment is loaded on the main thread; on failure the screen closes.
 */
public class MessagingInitCallback {

    public final ConversationActivity activity;
    public final LPAuthenticationParams authParams;
    public final ConversationViewParams viewParams;

    public MessagingInitCallback(ConversationActivity activity, LPAuthenticationParams authParams, ConversationViewParams viewParams) {
        this.activity = activity;
        this.authParams = authParams;
        this.viewParams = viewParams;
    }

    public void onInitSucceed() {
        activity.runOnUiThread(new ConversationFragmentLoader(this, authParams, viewParams));
    }

    public void onInitFailed(Exception e) {
        activity.finish();
    }
}
