package com.evdedex.infra.messaging_ui;

import com.evdedex.infra.ConversationViewParams;
import com.evdedex.infra.auth.LPAuthenticationParams;

import app.messaging.ui.setup.ConversationFragmentLoader;

/**
 * The ConversationActivity's (this$0) messaging start callback: once messaging is ready the
 * conversation fragment is loaded on the main thread; on failure the screen closes.
 */
public class ConversationActivity$a {

    public final ConversationActivity this$0;
    public final LPAuthenticationParams authParams;
    public final ConversationViewParams viewParams;

    public ConversationActivity$a(ConversationActivity activity, LPAuthenticationParams authParams, ConversationViewParams viewParams) {
        this.this$0 = activity;
        this.authParams = authParams;
        this.viewParams = viewParams;
    }

    public void onInitSucceed() {
        this$0.runOnUiThread(new ConversationFragmentLoader(this, authParams, viewParams));
    }

    public void onInitFailed(Exception e) {
        this$0.finish();
    }
}
