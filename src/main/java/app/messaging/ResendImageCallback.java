package app.messaging;

import app.core.Infra;
import app.core.log.Logger2;
import app.filesharing.UploadCallback;

/**
 * Told when a re-upload started by resendImageMessage ends: done is only logged, a failure is
 * logged and shown as the failed-upload toast on the main thread.
 */
public class ResendImageCallback implements UploadCallback {

    /**
     * The conversation controller argument is not kept.
     */
    public ResendImageCallback(final ConversationController conversationController) {
    }

    @Override
    public void notifyFinished() {
        Logger2.debug("Messaging", "reSendImageMessage: re-upload done");
    }

    @Override
    public void fail(Throwable throwable) {
        Logger2.error("Messaging", "reSendImageMessage: re-upload failed", throwable);
        Infra.instance.mainHandler.post(FailedUploadToast.INSTANCE);
    }
}
