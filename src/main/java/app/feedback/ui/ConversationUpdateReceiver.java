/*
 * Reacts to local broadcasts about conversations of the brand the chat screen shows; broadcasts
 * for any other brand are ignored. A closed-conversation broadcast posts a ChatListCopyTask on the
 * message list. A CSAT broadcast for a closed conversation restores the orientation of an attached
 * secure form, stops the agent-typing indicator, and then either starts the survey flow or hides
 * the feedback screen. The survey flow flags the cached conversation's CSAT as shown, queues
 * MarkCsatAnswered, then loads the conversation's dialogs and hands them to
 * PostSurveyCheckCallback.
 */
package app.feedback.ui;

import android.content.Context;
import android.content.Intent;

import com.evdedex.infra.LocalBroadcastReceiver;
import com.evdedex.infra.messaging_ui.uicomponents.list.ChatMessageListRecyclerView;

import app.conversation.state.ConversationState;
import app.conversation.state.ShownState;
import app.messaging.ControllerHolder;
import app.messaging.ConversationController;
import app.messaging.store.Conversation;
import app.messaging.store.ConversationStore;
import app.messaging.store.MarkCsatAnswered;
import db.task.DataTask;
import app.core.log.Logger2;
import app.messaging.ui.setup.BooleanResourceIds;
import app.conversation.messages.loader.ChatListCopyTask;
import app.util.view.ViewUtils;
import app.util.misc.AppUtils;

public final class ConversationUpdateReceiver implements LocalBroadcastReceiver.Callback {
    public final ConversationFragment chatFragment;

    public ConversationUpdateReceiver(final ConversationFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public final void onBroadcast(final Context context, final Intent intent) {
        final ConversationFragment chatFragment = this.chatFragment;
        final String conversationSDETargetId = intent.getStringExtra("CONVERSATION_TARGET_ID");
        final String tag = ConversationFragment.TAG;
        AppUtils.logWithPrefix("Got update on brand ", conversationSDETargetId, tag);
        // Only broadcasts whose CONVERSATION_TARGET_ID equals the host's brand id go on; a missing
        // extra is null and never matches.
        if (((ChatHostCallback) chatFragment.brandIdProvider).owner.brandId.equals(conversationSDETargetId)) {
            if (intent.getAction() != null) {
                if (intent.getAction().equals("BROADCAST_UPDATE_CONVERSATION_CLOSED")) {
                    final String closedConversationId = intent.getStringExtra("CONVERSATION_ID");
                    final ChatMessageListRecyclerView messageListView = chatFragment.messageListView;
                    // post queues the copy task to run later on the UI thread rather than inside
                    // this broadcast callback.
                    messageListView.post(new ChatListCopyTask(messageListView, closedConversationId));
                } else if (intent.getAction().equals("BROADCAST_UPDATE_CSAT_CONVERSATION")) {
                    final String conversationSDEId = intent.getStringExtra("CONVERSATION_ID");
                    // CONVERSATION_STATE must be present and in range, because the default -1 is
                    // not a valid index into values().
                    final ConversationState values = ConversationState.values()[intent.getIntExtra("CONVERSATION_STATE", -1)];
                    final ShownState fromValue = ShownState.fromValue(intent.getIntExtra("CONVERSATION_SHOWED_CSAT", -1));
                    final String conversationSDEAgentId = intent.getStringExtra("CONVERSATION_ASSIGNED_AGENT");
                    // Ordinal 0 is handled as a closed conversation, as the log line says; ordinal
                    // 2 only hides the feedback screen; any other state does nothing.
                    if (values.ordinal() == 0) {
                        Logger2.debug(tag, "handle Dialog Update - conversation is closed. csatShowStatus = " + fromValue);
                        final PciFormFragment csatFragment = chatFragment.getCsatFragment();
                        Logger2.debug(tag, "hideSecuredFormFragment, fragment = " + csatFragment);
                        // The secure form is restored and closed only if it is currently attached
                        // to the activity.
                        if (csatFragment != null && csatFragment.isAdded()) {
                            csatFragment.restoreOrientationLater();
                        }
                        if (chatFragment.showAgentTyping) {
                            chatFragment.messageListView.setAgentIsTyping(false, null);
                        }
                        // Only a survey in the NOT_SHOWN state starts the flow; any other shown
                        // state hides the feedback screen instead.
                        if (fromValue == ShownState.NOT_SHOWN) {
                            AppUtils.logCheckedMessage(tag, "tag", "Dialog is closed.", "message", tag, "Dialog is closed.", null);
                            // The show_feedback boolean resource turns the survey off, in which
                            // case only a log line is written.
                            if (!ViewUtils.getBoolean(BooleanResourceIds.show_feedback)) {
                                AppUtils.logCheckedMessage(tag, "tag", "show_feedback configuration is set to false", "message", tag,
                                        "show_feedback configuration is set to false", null);
                            } else {
                                final ConversationController conversationController = ControllerHolder.getInstance().conversationController;
                                final ConversationStore dialogsController = conversationController.dialogsController;
                                final Conversation conversation = dialogsController.getConversation(chatFragment.brandId);
                                // The cached conversation for this brand is flagged SHOWN only
                                // when its id matches the broadcast's; a different cached
                                // conversation keeps its state.
                                if (conversation != null && conversationSDEId.equals(conversation.conversationId)) {
                                    conversation.setCsatShownState(ShownState.SHOWN);
                                }
                                // MarkCsatAnswered is queued for the broadcast's conversation id
                                // whether or not the cache matched.
                                ViewUtils.execute(new MarkCsatAnswered(dialogsController, conversationSDEId));
                                final DataTask csatStatusTask = conversationController.dialogStore.getDialogsByConversationId(conversationSDEId);
                                // The callback is set before execute so that the query result
                                // reaches PostSurveyCheckCallback, together with the agent id,
                                // controller and conversation id.
                                csatStatusTask.callback = new PostSurveyCheckCallback(chatFragment, conversationSDEAgentId, conversationController, conversationSDEId);
                                csatStatusTask.execute();
                            }
                        } else {
                            chatFragment.hideFeedbackFragment();
                        }
                    } else if (values.ordinal() == 2) {
                        chatFragment.hideFeedbackFragment();
                    }
                }
            }
        }
    }
}
