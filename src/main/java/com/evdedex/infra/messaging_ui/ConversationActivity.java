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
 * "view_params" extras): a loading bar until the conversation fragment of the brand
 * is attached, then the agent toolbar, or the action bar toolbar titled with the page
 * while a secure form is open. The fragment tells it of the form, the full image and the survey.
 */
public class ConversationActivity extends AppCompatActivity implements ChatEventListener {

    /** The conversation fragment shown. */
    public ConversationFragment conversationFragment;
    /** Shown until a toolbar is set up. */
    public LoadingBar loadingBar;
    /** The agent toolbar (ToolbarConfigurer). */
    public ConversationToolBar agentToolbar;
    /** The plain action bar toolbar (ActionBarConfigurer). */
    public Toolbar formToolbar;
    /** The brand whose conversation is shown. */
    public String brandId;
    public LPAuthenticationParams authParams;
    public ConversationViewParams viewParams;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The screen installs its own toolbars as the action bar; the app's light theme gives its
        // buttons readable colours (its text on its own primary colour).
        setTheme(R.style.CommonThemeLight);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chatui_activity_conversation);
        loadingBar = (LoadingBar) findViewById(R.id.chatui_conversation_loading);
        agentToolbar = (ConversationToolBar) findViewById(R.id.chatui_conversation_agent_toolbar);
        formToolbar = (Toolbar) findViewById(R.id.chatui_conversation_toolbar);
        brandId = getIntent().getStringExtra("brand_id");
        MessagingUiInitializer initializer = MessagingUiManager.getInstance().uiInitializer;
        if (brandId == null && initializer != null) {
            brandId = initializer.brandId;
        }
        authParams = getIntent().getParcelableExtra("auth_key");
        viewParams = getIntent().getParcelableExtra("view_params");
        if (authParams == null) {
            authParams = new LPAuthenticationParams();
        }
        if (viewParams == null) {
            viewParams = new ConversationViewParams();
        }
        new MessagingInitCallback(this, authParams, viewParams).onInitSucceed();
        runOnUiThread(new ToolbarConfigurer(this, agentName));
    }

    /** The agent's name shown in the agent toolbar (null until known). */
    public String agentName;

    /** A secure form was loaded (its page title shown in the action bar) or closed. */
    @Override
    public void onTypingChanged(boolean formLoaded, String pageTitle) {
        // one bar at a time: the form's titled bar (its arrow asks to leave the form), else the agent's
        (formLoaded ? agentToolbar : formToolbar).setVisibility(View.GONE);
        runOnUiThread(formLoaded ? new ActionBarConfigurer(this, pageTitle) : new ToolbarConfigurer(this, agentName));
    }

    /** A secure form was submitted (or failed): the agent toolbar comes back. */
    @Override
    public void onStatusChanged(boolean submitted, String url) {
        formToolbar.setVisibility(View.GONE);
        runOnUiThread(new ToolbarConfigurer(this, agentName));
    }

    /** The full image view was shown or hidden. */
    @Override
    public void onOnlineChanged(boolean fullImageShown) {
        agentToolbar.setFullImageMode(fullImageShown);
    }

    @Override
    public void onMessageReceived(ChatMessage message) {
    }

    /** The satisfaction survey was shown (with its fragment) or hidden. */
    @Override
    public void onMessageUpdated(boolean shown, Fragment fragment) {
        agentToolbar.setFeedBackMode(shown, fragment instanceof RatingListener ? (RatingListener) fragment : null);
        // the survey gone (rated or skipped), the input that it hid comes back, as hideFeedbackFragment gives it
        if (!shown && conversationFragment != null) {
            conversationFragment.enterMessage.showEnterMessage(true);
        }
    }

    @Override
    public void onFeedbackDismissed(Fragment fragment) {
        agentToolbar.setFeedBackMode(false, null);
    }

    /**
     * Back on an open secure form, full image, caption preview or survey (they lie on the conversation's
     * own back stack) leaves them rather than the chat: the form asks first with its leave dialog.
     */
    @Override
    public void onBackPressed() {
        PciFormFragment form = conversationFragment != null ? conversationFragment.getCsatFragment() : null;
        if (form != null && form.isAdded()) {
            form.showLeaveDialog();
        } else if (conversationFragment != null && conversationFragment.getChildFragmentManager().findFragmentByTag(FullImageFragment.TAG) != null) {
            conversationFragment.getChildFragmentManager().popBackStack();
        } else if (conversationFragment != null && conversationFragment.getChildFragmentManager().findFragmentByTag("CaptionPreviewFragment") != null) {
            ((app.feedback.ui.CaptionPreviewFragment) conversationFragment.getChildFragmentManager().findFragmentByTag("CaptionPreviewFragment")).close();
        } else if (conversationFragment != null && conversationFragment.getFeedbackFragment() != null && conversationFragment.getFeedbackFragment().isAdded()) {
            // the survey closes as its bar's arrow closes it
            conversationFragment.getFeedbackFragment().closeFeedbackScreen();
        } else {
            super.onBackPressed();
        }
    }

    /** The fragment was already attached (the activity was re-created): shows it again. */
    public void reattachFragment() {
        if (conversationFragment != null && conversationFragment.isDetached()) {
            getSupportFragmentManager().beginTransaction().attach(conversationFragment).commit();
        }
    }

    /** The window title. */
    public String getConversationTitle() {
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
        public void showLoading() {
            setIndeterminate(true);
            setVisibility(View.VISIBLE);
        }
    }
}
