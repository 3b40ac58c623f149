/*
 * Handles the HTTP reply to a read-acknowledgement request sent by ReadAckCommand. A non-empty
 * success body is parsed as a JSON array, and the command's callback gets one onSuccess per
 * element with that element's conversationId; an empty body is only logged. An error whose message
 * embeds a JSON object holding a nested error with status 404 or internal code 23 is also reported
 * as success, with an empty id. Other errors are logged.
 */
package app.conversation.readack;

import android.text.TextUtils;

import app.core.Callback2;
import app.core.log.Logger2;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReadAckCallback implements Callback2 {
    public final ReadAckCommand command;

    public ReadAckCallback(ReadAckCommand command) {
        this.command = command;
    }

    @Override
    public void onSuccess(Object result) {
        String response = (String) result;
        try {
            if (!TextUtils.isEmpty(response)) {
                Logger2 logger = Logger2.INSTANCE;
                Logger2.debug("SendReadAcknowledgementCommand", "onSuccess: " + response);
                // A body that is not a JSON array, or an element without conversationId, throws
                // JSONException after earlier elements were already reported, e.g.
                // [{"conversationId":"a"},{}] reports a and then logs the parse failure.
                JSONArray jsonArray = new JSONArray(response);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String conversationId = jsonObject.getString("conversationId");
                    command.callback.onSuccess(conversationId);
                }
            } else {
                Logger2 logger = Logger2.INSTANCE;
                Intrinsics.checkNotNullParameter("SendReadAcknowledgementCommand", "tag");
                Intrinsics.checkNotNullParameter("Received empty response from pusher for read ack request", "message");
                Logger2.error("SendReadAcknowledgementCommand", "Received empty response from pusher for read ack request", null);
            }
        } catch (JSONException e1) {
            Logger2 logger = Logger2.INSTANCE;
            Logger2.error("SendReadAcknowledgementCommand", "Failed to parse read-ack response: ", e1);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        Exception exception = (Exception) throwable;
        try {
            if (exception != null) {
                String response = exception.getMessage();
                // The JSON runs from the first '{' to the end of the message, e.g. 'HTTP 404
                // {"error":"..."}' keeps the object part. A null message, or one without '{',
                // throws, and the outer catch logs it.
                JSONObject exceptionObject = new JSONObject(response.substring(response.indexOf('{')));
                String error = exceptionObject.getString("error");
                if (!TextUtils.isEmpty(error)) {
                    // The error field is itself a JSON string that is parsed again; an empty error
                    // means nothing is reported or logged.
                    JSONObject errorObject = new JSONObject(error);
                    String errorStatus = errorObject.getString("statusCode");
                    String internalCode = errorObject.getString("internalCode");
                    // Either condition counts as acknowledged: 404 with any internal code, or code
                    // 23 with any status.
                    if (errorStatus.equals("404") || internalCode.equals("23")) {
                        this.command.callback.onSuccess("");
                    } else {
                        Logger2 logger = Logger2.INSTANCE;
                        Logger2.error("SendReadAcknowledgementCommand", "Failed to send read acknowledgement to pusher pusher.", exception);
                    }
                }
            }
        } catch (Exception e2) {
            Logger2 logger = Logger2.INSTANCE;
            Logger2.error("SendReadAcknowledgementCommand", "Failed to parse unread message count exception from pusher.", e2);
        }
    }
}
