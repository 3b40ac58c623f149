/*
 * Sends a read acknowledgement for one conversation to the pusher service. execute() first filters
 * by dialog state against the displayed history filter and requires an account for the brand. It
 * then skips the request when the conversation id was already acknowledged, still reporting
 * success to the callback. Otherwise it builds the brand's read-ack URL and sends it at once if
 * the network is available, or hands the send to a PendingNetworkTask. The HTTP reply goes to
 * ReadAckCallback, which reports to this command's callback.
 */
package app.conversation.readack;

import app.connection.AccountsManager;
import app.core.Callback2;
import app.core.ConnectivityMonitor;
import app.core.ConversationFilter;
import app.core.Task;
import app.core.log.Logger2;
import app.net.http.HttpScheduler;
import app.net.http.body.JsonObjectBody;
import app.net.http.request.HttpRequest;
import app.net.http.request.PutRequest;
import app.messaging.ConversationController;
import app.messaging.store.PendingNetworkTask;
import app.util.misc.AppUtils;

import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReadAckCommand implements Task {
    /**
     * Shared by all commands and created lazily in execute(); an id stays in the set even if its
     * request later fails.
     */
    public static HashSet<String> acknowledgedConversations;
    public final ConversationController controller;
    public String brandId;
    public String dialogId;
    public String conversationId;
    public Callback2<String, Exception> callback;

    public ReadAckCommand(ConversationController conversationController, String brandId, String dialogId, String conversationId, Callback2<String, Exception> callback) {
        this.controller = conversationController;
        this.brandId = brandId;
        this.dialogId = dialogId;
        this.conversationId = conversationId;
        this.callback = callback;
    }

    @Override
    public void execute() {
        if (acknowledgedConversations == null) {
            acknowledgedConversations = new HashSet<>();
        }

        boolean isDialogClosed = controller.isDialogClosed(dialogId);
        ConversationFilter historyStateToDisplay = controller.viewParams.historyStateToDisplay;
        Logger2 logger = Logger2.INSTANCE;
        Logger2.debug("SendReadAcknowledgementCommand", AppUtils.newBuilder("isDialog ").append(dialogId).append(" Closed: ").append(isDialogClosed).append(" historyStateToDisplay: ").append(historyStateToDisplay).toString());
        // Closed dialogs are skipped when only OPEN history is shown, and open dialogs when only
        // CLOSE history is shown; with any other filter both pass. These early returns make no
        // callback.
        if (isDialogClosed && historyStateToDisplay == ConversationFilter.OPEN) {
            return;
        } else if (!isDialogClosed && historyStateToDisplay == ConversationFilter.CLOSE) {
            return;
        }
        // A brand without an account also returns without calling the callback.
        if (!controller.accountsController.accounts.containsKey(brandId)) {
            return;
        }

        // send the read ack only once per conversation
        if (acknowledgedConversations.contains(conversationId)) {
            AppUtils.logAppended(AppUtils.newBuilder("Already acknowledged conversation: "), conversationId, "SendReadAcknowledgementCommand");
            callback.onSuccess(conversationId);
            return;
        } else {
            // Added before the request is sent, so a second execute for the same id, even before
            // the reply arrives, takes the already-acknowledged path.
            acknowledgedConversations.add(conversationId);
        }

        String url = String.format("https://%s/api/account/%s/device/read-ack", controller.accountsController.getServiceDomain(brandId, "pusher"), brandId);
        if (ConnectivityMonitor.isNetworkAvailable()) {
            sendReadAck(url);
        } else {
            // The deferred task captures this URL, so it uses the domain resolved now, not when
            // the network returns.
            PendingNetworkTask sendReadAcknowledgementAfterNetworkConnection = new PendingNetworkTask(new Task() {
                @Override
                public void execute() {
                    sendReadAck(url);
                }
            });
            sendReadAcknowledgementAfterNetworkConnection.execute();
        }
    }

    /**
     * Builds a body of the form {"consumerId": id, "conversationIds": [conversationId]} and
     * schedules a PUT with a bearer authorization header, with ReadAckCallback as its listener.
     */
    public final void sendReadAck(String url) {
        String pusherKey = controller.accountsController.getAuthToken(brandId);
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("consumerId", controller.idResolver.getConsumerId(brandId));
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(0, conversationId);
            jsonObject.put("conversationIds", jsonArray);
        } catch (Exception e) {
            Logger2 logger = Logger2.INSTANCE;
            Logger2.error("SendReadAcknowledgementCommand", "getBody: ", e);
        }
        HttpRequest request = new PutRequest(url);
        request.body = new JsonObjectBody(jsonObject);
        request.addHeader("authorization", "bearer " + pusherKey);
        request.listener = new ReadAckCallback(this);
        Logger2 logger = Logger2.INSTANCE;
        Logger2.debug("SendReadAcknowledgementCommand", AppUtils.newBuilder("Sending read ack to pusher for: ").append(conversationId).toString());
        HttpScheduler.schedule(request, 0L);
    }
}
