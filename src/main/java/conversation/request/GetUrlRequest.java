/*
 * Base for requests that ask the server for a file URL. The socket URL is resolved from the key
 * through the account's accountsController. Subclasses inherit GenerateUrlResponse as their
 * handler, and it reports back through channel.
 */
package conversation.request;

import messaging.response.UrlCallback;
import messaging.model.ConversationDataResponse;
import messaging.model.SequencedRequest;
import app.socket.ResponseHandler;
import app.messaging.ConversationController;

/**
 * The base class to get URL from the server.
 */
public abstract class GetUrlRequest extends SequencedRequest<ConversationDataResponse, GetUrlRequest> {
    /**
     * Receives onUrl or onError from GenerateUrlResponse and GetUrlResponse.
     */
    public UrlCallback channel;

    public GetUrlRequest(ConversationController account, String key, UrlCallback channel) {
        super(account.accountsController.getSocketUrl(key));
        this.channel = channel;
    }

    @Override
    public ResponseHandler<ConversationDataResponse, GetUrlRequest> createHandler() {
        return new GenerateUrlResponse(this);
    }
}
