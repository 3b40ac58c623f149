/*
 * Describes one upload token request for a secure form. Its message is a
 * SecureFormUploadTokenRequest envelope stamped with this request's id, and its handler reports
 * back through callback.
 */
package messaging.model;

import app.core.Callback2;
import app.socket.ResponseHandler;

public class UploadTokenRequest extends SequencedRequest {
    /**
     * Must be assigned by the caller; the handlers call it on success or error.
     */
    public Callback2<Object, Throwable> callback;
    public String dialogId;
    public String formId;
    public String invitationId;

    public UploadTokenRequest(String requestName, String dialogId, String formId, String invitationId) {
        super(requestName);
        this.dialogId = dialogId;
        this.formId = formId;
        this.invitationId = invitationId;
    }

    @Override
    public ResponseHandler createHandler() {
        return new UploadTokenHandler(this);
    }

    @Override
    public String getMessage() {
        return new SecureFormUploadTokenRequest(this.dialogId, this.formId, this.invitationId).toJson(this.requestId);
    }

    @Override
    public String getTag() {
        return "GenerateUploadTokenRequest";
    }
}
