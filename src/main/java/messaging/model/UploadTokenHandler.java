/*
 * Handles the reply to an upload token request and reports the outcome through the owning
 * request's callback. A code 200 reply is parsed into a token passed to onSuccess, a
 * StringResponse reply is delegated to StringResponseHandler, and a closed socket calls onError.
 */
package messaging.model;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.log.Logger2;
import app.socket.ResponseHandler;
import app.util.misc.AppUtils;

public class UploadTokenHandler extends ResponseHandler {

    /**
     * Its callback must be set before any reply or socket close arrives, since each outcome calls
     * it.
     */
    public final UploadTokenRequest owner;

    public UploadTokenHandler(UploadTokenRequest transferRequest) {
        this.owner = transferRequest;
    }

    @Override
    public String getMessageType() {
        return "ms.UploadToken";
    }

    @Override
    public Object parse(JSONObject json) throws JSONException {
        Logger2.debug("GenerateUploadTokenRequest", AppUtils.newBuilderWith("Got resolve response: ").append(json.optString("code")).toString());
        // The code is compared as a string, ignoring case; any other code, or none, yields null.
        if (json.optString("code").equalsIgnoreCase("200")) {
            return new UploadTokenResponse(json);
        }
        return null;
    }

    @Override
    public boolean isComplete(Object rawResponse) {
        UploadTokenResponse response = (UploadTokenResponse) rawResponse;
        Logger2.debug("GenerateUploadTokenRequest", AppUtils.newBuilderWith("Got resolve response: ").append(Logger2.describe(response.token)).toString());
        this.owner.callback.onSuccess(response.token);
        return true;
    }

    @Override
    public ResponseHandler withMessageType(String messageType) {
        ResponseHandler handler = null;
        // Any other message type keeps this handler.
        if (TextUtils.equals(messageType, "StringResponse"))
            handler = new StringResponseHandler(this);

        return (handler != null ? handler: this);
    }

    @Override
    public void onSocketClosed() {
        AppUtils.logWithThrowableC("GenerateUploadTokenRequest", "tag", "Giving up - socket closed", "message", "GenerateUploadTokenRequest", "Giving up - socket closed", null);
        owner.callback.onError(new Exception());
    }
}
