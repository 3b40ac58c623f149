/*
 * Abstract toolbar base whose brand, agent name, image mode, feedback and visibility hooks have
 * empty bodies here, for subclasses to fill in. refreshState and reset only delegate, to
 * updateContent and clearContent, so overriding those two content methods changes both paths. The
 * chosen conversation filter sits in a public field that subclasses can read.
 */
package com.evdedex.infra.messaging_ui.toolbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

import app.core.ConversationFilter;
import app.feedback.ui.RatingListener;

abstract public class LPToolBar extends Toolbar {

    public ConversationFilter conversationsHistoryState;
    public boolean feedBackEnabled;

    public LPToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LPToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LPToolBar(Context context) {
        super(context);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

    }

    // Common

    public void setBrandId(String brandId) {
    }

    public void setAgentName(String serviceName) {

    }

    public void refreshState() {
        updateContent();
    }

    public void reset() {
        clearContent();
    }

    /**
     * Only stores the filter; nothing is redrawn until refreshState runs or a subclass reads the
     * field.
     */
    public void setConversationsHistoryStateToDisplay(ConversationFilter conversationsHistoryState) {
        this.conversationsHistoryState = conversationsHistoryState;
    }

    // Fullscreen image

    public void setFullImageMode(final boolean fullImageMode) {
    }

    // FeedBack specific

    public void setFeedBackData(RatingListener feedbackRatingListener) {

    }

    public void setFeedBackMode(boolean feedbackMode, RatingListener feedbackRatingListener) {
    }

    public void updateContent() {
    }

    public void clearContent() {

    }

    public void onHide() {

    }

    public void onShow() {

    }

}
