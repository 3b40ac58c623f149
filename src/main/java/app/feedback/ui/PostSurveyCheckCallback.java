/*
 * Decides what follows a dialog query for a conversation. If no dialog is a post-survey and the
 * conversation id is not empty, it looks up the user by that id and passes the result to
 * CsatNavigationCallback with the thread id. Otherwise it posts an openConversation(threadId) call
 * to the main handler.
 */
package app.feedback.ui;

import android.os.Handler;
import android.text.TextUtils;

import app.conversation.state.DialogType;
import app.core.Infra;
import app.messaging.ConversationController;
import app.messaging.store.DialogInfo;
import db.task.DataTask;

import java.util.ArrayList;

public final class PostSurveyCheckCallback implements DataTask.ResultCallback {
    public final ConversationFragment host;
    public final String conversationId;
    public final ConversationController repository;
    public final String threadId;

    @Override
    public final void onResult(Object result) {
        ConversationFragment host = this.host;
        String conversationId = this.conversationId;
        ConversationController repository = this.repository;
        String threadId = this.threadId;
        ArrayList list = (ArrayList) result;
        boolean hasPostSurvey = false;
        // The result must be a non-null list of DialogInfo; every entry is checked, so a single
        // post-survey anywhere is enough.
        for (DialogInfo dialog : (ArrayList<DialogInfo>) list) {
            if (dialog.dialogType == DialogType.POST_SURVEY) {
                hasPostSurvey = true;
            }
        }
        // Example: with no post-survey but an empty or null id, the lookup is skipped and the
        // thread is simply opened.
        if (!hasPostSurvey && !TextUtils.isEmpty(conversationId)) {
            DataTask task = repository.idResolver.loadUser(conversationId);
            // The callback is set before execute, so it is in place when the load finishes.
            task.mainThreadCallback = new CsatNavigationCallback(host, threadId);
            task.execute();
        } else {
            Infra instance = Infra.instance;
            Runnable runnable = () -> host.openConversation(threadId);
            Handler handler = instance.mainHandler;
            // Without a main handler the conversation is not opened.
            if (handler != null) {
                handler.post(runnable);
            }
        }
    }

    public PostSurveyCheckCallback(ConversationFragment host, String conversationId, ConversationController repository, String threadId) {
        super();
        this.host = host;
        this.conversationId = conversationId;
        this.repository = repository;
        this.threadId = threadId;
    }
}
