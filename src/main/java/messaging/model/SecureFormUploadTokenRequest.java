/*
 * Builds the request for an upload token for a secure form. The form is described by its dialog,
 * form and invitation ids in an uploadable object inside the shared payload.
 */
package messaging.model;

import org.json.JSONException;
import org.json.JSONObject;

public class SecureFormUploadTokenRequest extends UploadUrlBaseRequest {

    public String dialogId;
    public String formId;
    public String invitationId;

    public SecureFormUploadTokenRequest(String dialogId, String formId, String invitationId) {
        this.dialogId = dialogId;
        this.formId = formId;
        this.invitationId = invitationId;
    }

    @Override
    public String getType() {
        return "ms.GenerateUploadToken";
    }

    @Override
    public void writeBody(JSONObject request) throws JSONException {
        JSONObject uploadable = new JSONObject();
        uploadable.put("type", getType());
        uploadable.put("type", "SecureForm");
        uploadable.put("dialogId", this.dialogId);
        uploadable.put("formId", this.formId);
        uploadable.put("invitationId", this.invitationId);

        // uploadable is written into payload, which is kept between calls, and the payload then
        // becomes body.
        this.payload.put("uploadable", uploadable);
        request.put("body", this.payload);
    }
}
