/*
 * Handles the result of a user lookup and, when an agent is found, opens the conversation and
 * slides in a feedback fragment in its CSAT state. A null result does nothing. The agent's
 * nickname and avatar URL and the conversation id are passed to the fragment as arguments. The
 * host's listener is told of the new fragment, and the enter-message field is hidden and made
 * inaccessible. If an attached feedback fragment already exists, only the conversation is opened
 * and the input hidden.
 */
package app.feedback.ui;

import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import app.conversation.data.Participant;
import app.core.Infra;
import app.core.log.Logger2;
import app.messaging.ConnectionListener;
import app.messaging.ConnectionRunnable;
import app.messaging.ControllerHolder;
import app.messaging.store.ChatUser;
import app.messaging.ui.setup.AnimIds;
import app.messaging.ui.setup.ViewIds;
import app.util.misc.AppUtils;
import db.task.DataTask;

public final class CsatNavigationCallback implements DataTask.ResultCallback {
    public final ConversationFragment host;
    public final String conversationId;

    @Override
    public final void onResult(Object result) {
        ConversationFragment host = this.host;
        String conversationId = this.conversationId;
        // The result must be a ChatUser or null; any other type fails the cast.
        Participant agent = (ChatUser) result;
        if (agent != null) {
            String TAG = ConversationFragment.TAG;
            Logger2.logWarning(TAG, "Agent available, showing csat screen.", null);
            host.openConversation(conversationId);
            String nickname = agent.userName;
            String avatarUrl = agent.avatarUrl;
            // The nickname is masked before it is logged.
            Logger2.logDebug(TAG, AppUtils.newBuilderWith("Showing FeedbackFragment - agentNickname = ").append(Logger2.maskNickname(nickname)).toString());
            host.enterMessage.showInput(false);
            Fragment feedbackFragment = host.getFeedbackFragment();
            // A new fragment is added when none exists or when isAdded() is false on the existing one.
            // Any existing fragment is removed first.
            if (feedbackFragment == null || !feedbackFragment.isAdded()) {
                host.removeChildFragment(feedbackFragment);
                ConnectionListener lifecycleEvents = ControllerHolder.getInstance().conversationController.lifecycleEvents;
                Infra instance = Infra.instance;
                ConnectionRunnable connectionTask = new ConnectionRunnable(lifecycleEvents);
                Handler handler = instance.mainHandler;
                // With no main handler the connection task is dropped, but the fragment is still
                // added.
                if (handler != null) {
                    handler.post(connectionTask);
                }

                Bundle args = AppUtils.bundleWithTwoStrings("AGENT_NAME_KEY", nickname, "AGENT_AVATAR_KEY", avatarUrl);
                args.putString("AGENT_CONVERSATION_ID_KEY", conversationId);
                FeedbackFragment feedback = new FeedbackFragment();
                feedback.setArguments(args);
                // The state is set on the instance before it is handed to the listener and the
                // transaction.
                feedback.screenState = FeedbackScreenState.CSAT;
                host.host.onMessageUpdated(true, feedback);
                androidx.fragment.app.FragmentManager fragmentManager = host.getChildFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Enter and pop-enter slide in, while exit and pop-exit slide out, so backing out
                // plays the reverse motion.
                transaction.setCustomAnimations(AnimIds.lpmessaging_ui_slide_in, AnimIds.lpmessaging_ui_slide_out, AnimIds.lpmessaging_ui_slide_in, AnimIds.lpmessaging_ui_slide_out);
                transaction.add(ViewIds.lpui_fragment_child_container, feedback, "FeedbackFragment");
                // Because the fragment is on the back stack, a back press pops it.
                transaction.addToBackStack("FeedbackFragment");
                host.setEnterMessageAccessible(false);
                // commit only schedules the transaction, so the fragment is not yet attached when
                // this method returns.
                transaction.commit();
            }
        }
    }

    public CsatNavigationCallback(ConversationFragment host, String conversationId) {
        super();
        this.host = host;
        this.conversationId = conversationId;
    }
}
