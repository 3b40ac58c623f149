/*
 * Relays a socket response for an upload-token request to the callback held by the command that
 * sent it, logging each outcome.
 */
package app.messaging.command;

import app.core.Callback2;
import app.core.log.Logger2;

public class GenUploadTokenCallback implements Callback2<Object,Throwable> {

    public final GenUploadTokenCommand command;

    public GenUploadTokenCallback(GenUploadTokenCommand command){
        this.command =  command;
    }

    @Override
    public void onSuccess(Object result) {
        // The command's callback must be set; the value is passed on as-is and logged afterwards.
        command.callback.onSuccess(result);
        Logger2 logger = Logger2.logger;

        Logger2.logDebug("SendGenUploadTokenCmd", "onSuccess with value: " + result);
    }

    @Override
    public void onError(Throwable exception) {
        Logger2 logger = Logger2.logger;
        Logger2.logError("SendGenUploadTokenCmd", "an error in parsing", exception);
        // The error is logged first, then forwarded unchanged.
        command.callback.onError(exception);
    }

}
