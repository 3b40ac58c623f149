package com.evdedex.infra.messaging_ui;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.evdedex.infra.ConversationViewParams;
import com.evdedex.infra.auth.LPAuthenticationParams;
import com.evdedex.infra.messaging_ui.toolbar.ConversationToolBar;
import com.evtario.sportpesa.ke.R;

import app.feedback.ui.ChatEventListener;
import app.feedback.ui.ConversationFragment;
import app.feedback.ui.FullImageFragment;
import app.feedback.ui.PciFormFragment;
import app.feedback.ui.RatingListener;
import app.messaging.store.ChatMessage;
import app.messaging.ui.setup.ActionBarConfigurer;
import app.messaging.ui.setup.MessagingUiInitializer;
import app.messaging.ui.setup.MessagingUiManager;
import app.messaging.ui.setup.ToolbarConfigurer;

/**
 * The live chat screen (started by name from ViewUtils.startLiveChat with the "auth_key" and
 * "view_params" extras): a loading bar (s_3) until the conversation fragment (r_3) of the brand (w)
 * is attached, then the agent toolbar (t), or the action bar toolbar (u_2) titled with the page
 * while a secure form is open. The fragment tells it of the form, the full image and the survey.
 */
public class ConversationActivity extends AppCompatActivity implements ChatEventListener {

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
        // The screen installs its own toolbars as the action bar; the app's light theme gives its
        // buttons readable colours (its text on its own primary colour).
        setTheme(R.style.CommonThemeLight);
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
        runOnUiThread(new ToolbarConfigurer(this, agentName));
    }

    /** The agent's name shown in the agent toolbar (null until known). */
    public String agentName;

    /** A secure form was loaded (its page title shown in the action bar) or closed. */
    @Override
    public void onTypingChanged(boolean formLoaded, String pageTitle) {
        // one bar at a time: the form's titled bar (its arrow asks to leave the form), else the agent's
        (formLoaded ? t : u_2).setVisibility(View.GONE);
        runOnUiThread(formLoaded ? new ActionBarConfigurer(this, pageTitle) : new ToolbarConfigurer(this, agentName));
    }

    /** A secure form was submitted (or failed): the agent toolbar comes back. */
    @Override
    public void onStatusChanged(boolean submitted, String url) {
        u_2.setVisibility(View.GONE);
        runOnUiThread(new ToolbarConfigurer(this, agentName));
    }

    /** The full image view was shown or hidden. */
    @Override
    public void onOnlineChanged(boolean fullImageShown) {
        t.setFullImageMode(fullImageShown);
    }

    @Override
    public void onMessageReceived(ChatMessage message) {
    }

    /** The satisfaction survey was shown (with its fragment) or hidden. */
    @Override
    public void onMessageUpdated(boolean shown, Fragment fragment) {
        t.setFeedBackMode(shown, fragment instanceof RatingListener ? (RatingListener) fragment : null);
        // the survey gone (rated or skipped), the input that it hid comes back, as hideFeedbackFragment gives it
        if (!shown && r_3 != null) {
            r_3.enterMessage.showEnterMessage(true);
        }
    }

    @Override
    public void onFeedbackDismissed(Fragment fragment) {
        t.setFeedBackMode(false, null);
    }

    /**
     * Back on an open secure form, full image, caption preview or survey (they lie on the conversation's
     * own back stack) leaves them rather than the chat: the form asks first with its leave dialog.
     */
    @Override
    public void onBackPressed() {
        PciFormFragment form = r_3 != null ? r_3.getCsatFragment() : null;
        if (form != null && form.isAdded()) {
            form.showLeaveDialog();
        } else if (r_3 != null && r_3.getChildFragmentManager().findFragmentByTag(FullImageFragment.TAG) != null) {
            r_3.getChildFragmentManager().popBackStack();
        } else if (r_3 != null && r_3.getChildFragmentManager().findFragmentByTag("CaptionPreviewFragment") != null) {
            ((app.feedback.ui.CaptionPreviewFragment) r_3.getChildFragmentManager().findFragmentByTag("CaptionPreviewFragment")).close();
        } else if (r_3 != null && r_3.getFeedbackFragment() != null && r_3.getFeedbackFragment().isAdded()) {
            // the survey closes as its bar's arrow closes it
            r_3.getFeedbackFragment().closeFeedbackScreen();
        } else {
            super.onBackPressed();
        }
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
