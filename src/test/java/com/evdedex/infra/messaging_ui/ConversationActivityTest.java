package com.evdedex.infra.messaging_ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.evtario.sportpesa.ke.R;
import com.evdedex.infra.ConversationViewParams;
import com.evdedex.infra.auth.LPAuthenticationParams;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.core.ApiKey;
import app.core.SdkConfig;
import app.network.config.ChatHost;
import auth.AuthState;
import callback.ErrorCallback;
import core.common.config.chat.live.settings.DebugLog;
import core.common.ui.utils.ViewUtils;
import backend.ChatServer;
import host.AppHost;

/** J28: the live chat opens as main opens it, a message goes to the chat server and the agent's answer shows. */
@RunWith(RobolectricTestRunner.class)
public class ConversationActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
        System.setProperty(ChatHost.SETTING, AppHost.backend.chat.baseUrl());
    }

    /** What MainActivity.openLiveChat does (its chat button): start the chat SDK, then open the conversation. */
    private static void openChatAsMainDoes(Activity main) {
        SdkConfig config = new SdkConfig(DebugLog.sdkToken, main.getPackageName(), new ApiKey(DebugLog.apiKey), new ErrorCallback() {
            @Override
            public void onError(Exception e) {
                throw new AssertionError(e);
            }

            @Override
            public void onSuccess() {
                ViewUtils.startLiveChat(main, new LPAuthenticationParams(AuthState.UN_AUTH), new ConversationViewParams());
            }
        });
        ViewUtils.initLiveChat(main, config);
    }

    @Test
    public void sendsAMessageAndShowsTheAgentsAnswer() throws Exception {
        AppHost host = new AppHost();
        openChatAsMainDoes(Robolectric.setupActivity(Activity.class));
        assertTrue(host.runUntil(() -> host.current instanceof ConversationActivity, 5000));
        ((EditText) host.current.findViewById(R.id.chatui_enter_message_text)).setText("Where is my deposit?");
        // the send button is enabled once the chat is connected
        assertTrue(host.runUntil(() -> host.current.findViewById(R.id.chatui_enter_message_send).isEnabled(), 10000));
        host.current.findViewById(R.id.chatui_enter_message_send).performClick();

        String answer = "Agent: we got your message \"Where is my deposit?\"";
        assertTrue(host.runUntil(() -> host.texts().contains(answer), 10000));
        ChatServer.Conversation conversation = AppHost.backend.chat.conversations.values().iterator().next();
        assertEquals(Arrays.asList("Where is my deposit?", answer), conversation.texts());
    }
}
