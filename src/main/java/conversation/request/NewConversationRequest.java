/*
 * Builds the socket request that asks the server to open a conversation, and supplies the routine
 * that fails one. getMessage turns message, priority, visitorId and the session's campaign info
 * into ConsumerConversationRequest JSON. createHandler pairs the request with a
 * CreateConversationResponseHandler. The static failConversation is the shared failure path,
 * called on socket close and on string replies with code 400 or above.
 */
package conversation.request;

import com.evdedex.infra.CampaignInfo;

import messaging.model.ConsumerConversationRequest;
import messaging.model.ConversationIdResponse;
import messaging.model.SequencedRequest;
import app.conversation.state.ConversationPriority;
import app.core.log.Logger2;
import app.socket.ResponseHandler;
import app.messaging.ConversationController;
import app.messaging.store.ConversationRequest;
import app.messaging.store.DialogInfo;
import app.messaging.store.DialogStore;
import app.messaging.store.MessageStatus;
import app.messaging.store.UpdateMessagesStatusByDialog;
import app.util.view.ViewUtils;

import java.util.List;

public class NewConversationRequest extends SequencedRequest<ConversationIdResponse, NewConversationRequest> {
    public final ConversationController session;
    public final String conversationId;
    public final String visitorId;
    /**
     * message and type are read only when getMessage runs, so changes must happen before the
     * request is serialized.
     */
    public String message = "";
    public String agentId;
    public String errorMessage;
    public ConversationPriority type = ConversationPriority.NORMAL;

    public NewConversationRequest(ConversationController session, String conversationId, String visitorId, String agentId, String errorMessage) {
        // The account id is resolved from visitorId and handed to the superclass before any field
        // of this object is assigned.
        super(session.accountsController.getAccountId(visitorId));
        this.session = session;
        this.visitorId = visitorId;
        this.conversationId = conversationId;
        this.agentId = agentId;
        this.errorMessage = errorMessage;
    }

    /**
     * Builds a ConversationRequest carrying only the request's ids. It updates the conversation,
     * then the dialog, then sets every message of the dialog to ERROR with errorMessage.
     */
    public static void failConversation(NewConversationRequest request) {
        ConversationRequest failedRequest = new ConversationRequest();
        failedRequest.requestId = request.requestId;
        failedRequest.agentId = request.agentId;
        failedRequest.visitorId = request.visitorId;
        failedRequest.conversationId = request.conversationId;
        request.session.dialogsController.updateConversationFromRequest(failedRequest, false).execute();
        DialogStore dialogStore = request.session.dialogStore;
        List<DialogInfo> list = DialogStore.dialogsFromRequest(failedRequest);
        // Requires dialogsFromRequest to return at least one dialog; an empty list makes get(0)
        // throw IndexOutOfBoundsException.
        dialogStore.updateDialogFromRequest(failedRequest, list.get(0), false).execute();
        ViewUtils.execute(new UpdateMessagesStatusByDialog(request.session.dataRepository, MessageStatus.ERROR, request.errorMessage));
    }

    @Override
    public ResponseHandler<ConversationIdResponse, NewConversationRequest> createHandler() {
        return new CreateConversationResponseHandler(this);
    }

    @Override
    public String getTag() {
        return "NewConversationRequest";
    }

    @Override
    public String getMessage() {
        CampaignInfo campaignInfo = this.session.viewParams.campaignInfo;
        Logger2 logger = Logger2.INSTANCE;
        Logger2.debug("NewConversationRequest", "getData: campaignInfo = " + campaignInfo);
        // The request's requestId is passed to toJson so it is embedded in the outgoing JSON.
        return new ConsumerConversationRequest(this.message, this.type, this.visitorId, "", campaignInfo).toJson(requestId);
    }
}
