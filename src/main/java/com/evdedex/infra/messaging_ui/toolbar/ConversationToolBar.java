package com.evdedex.infra.messaging_ui.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.evdedex.infra.messaging_ui.ConversationActivity;

import app.feedback.ui.RatingListener;
import app.messaging.ui.setup.BackClickListener;
import f.h.b.a0.toolbar.FeedbackSkipClickListener;

/**
 * The conversation screen's agent toolbar: the agent's name under the title; a refresh broadcast
 * (ToolBarReceiver) updates its content. While the survey shows (feedback mode) its Skip shows and
 * its close button closes the survey.
 */
public class ConversationToolBar extends LPToolBar {

    public String agentName;

    public ConversationToolBar(Context context) {
        super(context);
    }

    public ConversationToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAgentName(String serviceName) {
        this.agentName = serviceName;
        setSubtitle(serviceName != null && !serviceName.isEmpty() ? serviceName
                : getContext().getString(com.evtario.sportpesa.ke.R.string.chatui_d_conversation_title));
    }

    @Override
    public void setFeedBackMode(boolean feedbackMode, RatingListener feedbackRatingListener) {
        feedBackEnabled = feedbackMode;
        View skip = findViewById(com.evtario.sportpesa.ke.R.id.chatui_conversation_feedback_skip);
        skip.setVisibility(feedbackMode ? VISIBLE : GONE);
        if (feedbackMode) {
            skip.setOnClickListener(new FeedbackSkipClickListener(feedbackRatingListener));
            setNavigationOnClickListener(new f.h.b.a0.toolbar.BackClickListener(feedbackRatingListener));
        } else {
            // the close button leaves the chat again, as ToolbarConfigurer set it
            setNavigationOnClickListener(new BackClickListener((ConversationActivity) getContext()));
        }
    }

    /** Refreshes the content (on the toolbar broadcast). */
    public void refresh() {
        refreshState();
    }
}
