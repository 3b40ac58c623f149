package app.messaging;

import app.core.Infra;
import app.core.log.Logger2;
import app.filesharing.UploadCallback;

/**
 * Told when a photo/file upload started by the controller ends: done is only logged, a failure is
 * logged and shown as the failed-upload toast on the main thread.
 */
public class UploadPhotoCallback implements UploadCallback {

    /**
     * The conversation controller argument is not kept.
     */
    public UploadPhotoCallback(final ConversationController conversationController) {
    }

    @Override
    public void notifyFinished() {
        Logger2.debug("Messaging", "startUploadPhoto: upload done");
    }

    @Override
    public void fail(Throwable throwable) {
        Logger2.error("Messaging", "startUploadPhoto: upload failed", throwable);
        Infra.instance.mainHandler.post(FailedUploadToast.INSTANCE);
    }
}
