/*
 * Completes a read acknowledgement once a preceding request succeeds. The returned string, or the
 * stored fallback when it is empty, is sent as a READ delivery-status update for the list stored
 * under sequenceKey. The update is sent only when the conversation view is not filtered to closed
 * conversations and the account is known to the persistence store. An exception while building or
 * sending is caught and logged, and an error from the preceding request is only logged.
 */
package app.messaging.store;

import android.text.TextUtils;

import app.core.Callback2;
import app.core.ConversationFilter;
import app.core.PersistenceStore;
import app.core.log.Logger2;
import app.conversation.state.ConversationEvent;
import app.messaging.ControllerHolder;
import app.socket.SocketManager;
import conversation.request.DeliveryStatusUpdateRequest;

import java.util.HashMap;
import java.util.List;

public class ReadAckCallback implements Callback2 {
    public final MessageRepository store;
    public final String fallback;
    public final String messageId;
    public final String accountId;
    public final String sequenceKey;
    public final HashMap sequenceMap;

    public ReadAckCallback(MessageRepository store, String fallback, String messageId, String accountId, String sequenceKey, HashMap sequenceMap) {
        this.store = store;
        this.fallback = fallback;
        this.messageId = messageId;
        this.accountId = accountId;
        this.sequenceKey = sequenceKey;
        this.sequenceMap = sequenceMap;
    }

    @Override
    public void onSuccess(Object response) {
        String s = (String) response;
        // TextUtils.isEmpty treats both null and "" as empty, so either case switches to the
        // constructor-supplied fallback.
        if (TextUtils.isEmpty(s)) {
            s = fallback;
        }

        try {
            // Despite its local name, this holds the socket URL resolved from the messageId field,
            // and it is passed as the request's first argument.
            String messageId = store.session.accountsController.getSocketUrl(this.messageId);
            String account = accountId;
            String sequence = sequenceKey;
            // A key missing from the map yields null, which is passed to the request unchanged.
            List msgCntRolLst = (List) sequenceMap.get(sequenceKey);
            // Both checks must pass; if the account is null or not in the persistence store's
            // accounts, nothing is sent and nothing is logged.
            if (ControllerHolder.getInstance().conversationController.viewParams.historyStateToDisplay != ConversationFilter.CLOSE &&
                    account != null && PersistenceStore.getInstance().accounts.contains(account)) {
                ConversationEvent conversationEvent =
                        ConversationEvent.READ;
                DeliveryStatusUpdateRequest serverRequest =
                        new DeliveryStatusUpdateRequest(messageId, sequence, s,
                                conversationEvent, msgCntRolLst);
                serverRequest.metadata = null;
                Logger2 logger2 = Logger2.INSTANCE;
                String tag = "DeliveryStatusUpdateCommand";
                Logger2.debug(tag, String.format("Sending status update request to the agent. Sequence: %s, Status: %s", msgCntRolLst, conversationEvent));
                SocketManager.getInstance().sendRequest(serverRequest);
            }
        } catch (Exception e) {
        Logger2 logger2 = Logger2.INSTANCE;
        Logger2.error("AmsMessages", "sendReadAckOnMessages: Failed to send read ack to UMS", e);
        }
    }

    @Override
    public void onError(Throwable error) {
        Exception exception = (Exception) error;
        Logger2 logger2 = Logger2.INSTANCE;
        Logger2.error("AmsMessages", "sendReadAckOnMessages: Failed to send read ack to pusher. ", exception);
    }
}
