package com.evdedex.infra.messaging_ui;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.evdedex.infra.ConversationViewParams;
import com.evdedex.infra.auth.LPAuthenticationParams;
import com.evdedex.infra.messaging_ui.toolbar.ConversationToolBar;
import com.evtario.sportpesa.ke.R;

import app.feedback.ui.ConversationFragment;
import app.messaging.ui.setup.ActionBarConfigurer;
import app.messaging.ui.setup.MessagingUiInitializer;
import app.messaging.ui.setup.MessagingUiManager;

/**
 * The live chat screen (started by name from ViewUtils.startLiveChat with the "auth_key" and
 * "view_params" extras): a loading bar (s_3) until the conversation fragment (r_3) of the brand (w)
 * is attached, then the action bar toolbar (u_2) or the agent toolbar (t).
 */
public class ConversationActivity extends AppCompatActivity {

    /** The conversation fragment shown. */
    public ConversationFragment r_3;
    /** Shown until a toolbar is set up. */
    public LoadingBar s_3;
    /** The agent toolbar (ToolbarConfigurer). */
    public ConversationToolBar t;
    /** The plain action bar toolbar (ActionBarConfigurer). */
    public Toolbar u_2;
    /** The brand whose conversation is shown. */
    public String w;
    public LPAuthenticationParams authParams;
    public ConversationViewParams viewParams;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chatui_activity_conversation);
        s_3 = (LoadingBar) findViewById(R.id.chatui_conversation_loading);
        t = (ConversationToolBar) findViewById(R.id.chatui_conversation_agent_toolbar);
        u_2 = (Toolbar) findViewById(R.id.chatui_conversation_toolbar);
        w = getIntent().getStringExtra("brand_id");
        MessagingUiInitializer initializer = MessagingUiManager.getInstance().uiInitializer;
        if (w == null && initializer != null) {
            w = initializer.brandId;
        }
        authParams = getIntent().getParcelableExtra("auth_key");
        viewParams = getIntent().getParcelableExtra("view_params");
        if (authParams == null) {
            authParams = new LPAuthenticationParams();
        }
        if (viewParams == null) {
            viewParams = new ConversationViewParams();
        }
        new ConversationActivity$a(this, authParams, viewParams).onInitSucceed();
        runOnUiThread(new ActionBarConfigurer(this, a7()));
    }

    /** The fragment was already attached (the activity was re-created): shows it again. */
    public void Z6() {
        if (r_3 != null && r_3.isDetached()) {
            getSupportFragmentManager().beginTransaction().attach(r_3).commit();
        }
    }

    /** The window title. */
    public String a7() {
        return getString(R.string.chatui_d_conversation_title);
    }

    /** The indeterminate loading bar shown while the conversation is set up. */
    public static class LoadingBar extends ProgressBar {
        public LoadingBar(Context context) {
            super(context);
        }

        public LoadingBar(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        /** Shows the bar while the conversation loads. */
        public void B() {
            setIndeterminate(true);
            setVisibility(View.VISIBLE);
        }
    }
}
