/*
 * Loads the newest open dialog for a target, caches it, and then starts fetching its conversation
 * from the server when the brand is connected. The dialog row is read and the cursor closed first.
 * Only then are the conversation and every dialog sharing its conversation id loaded synchronously
 * and handed to the fetch manager. Returns the dialog, or null when none matched.
 */
package app.messaging.store;

import android.database.Cursor;

import app.conversation.fetch.FetchConversationManager;
import app.core.log.Logger;
import db.task.DataSource;
import db.task.DataTask;

import java.util.ArrayList;

public final class LastDialogLoader implements DataSource {
  public final DialogStore store;
  public final String targetId;

  public LastDialogLoader(
      DialogStore store,
      String targetId) {
    this.store = store;
    this.targetId = targetId;
  }

  @Override
  public final Object load() {
    DialogStore op = this.store;
    String receiver = this.targetId;
    // Open means last_server_sequence is -1. Ordering by start_timestamp descending with limit 1
    // keeps only the latest such dialog.
    Cursor query = op.table.rawQuery("select * from dialogs where target_id = ? and last_server_sequence = -1 order by start_timestamp DESC limit 1", receiver);
    DialogInfo dialogListItem = null;
    boolean found;
    try {
      found = query != null && query.moveToFirst();
      if (found) {
        dialogListItem = op.readDialog(query);
      }
    } finally {
      if (query != null) {
        query.close();
      }
    }
    if (found) {
      DialogInfo dialog = dialogListItem;
      // Cached under dialogsById's own lock before any fetch starts.
      synchronized (op.dialogsById) { op.dialogsById.put(dialog.dialogId, dialog); }

      FetchConversationManager fetchManager = new FetchConversationManager(op.chatStore);
      ConversationStore dataStore = op.chatStore.dialogsController;
      String dialogId = dialog.conversationId;
      Conversation conversation = (Conversation) new DataTask<>(new ConversationByIdLoader(dataStore, dialogId)).executeSync();
      DialogStore dialogLoader = op.chatStore.dialogStore;
      String allConversationId = conversation.conversationId;

      ArrayList<DialogInfo> dialogList = (ArrayList) dialogLoader.getDialogsByConversationId(allConversationId).executeSync();

      // Without a connection the syncing flag is cleared instead, so no fetch is started for this
      // dialog.
      if (!fetchManager.controller.connectionsController.isConnected(conversation.brandId)) {
        Logger.warn("FetchConversationManager", new StringBuilder(
                "Brand is not connected. can't fetch dialog for ")
                .append(conversation.brandId).toString());
        fetchManager.controller.dataRepository.setSyncing(false);
      } else {
        fetchManager.fetchConversations(conversation, dialogList,false,true);
      }

    }


    return dialogListItem;
  }


}
