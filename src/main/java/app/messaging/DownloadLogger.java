/*
 * Download listener that logs a failed download as an error and posts FailedDownloadToast.INSTANCE
 * to the main-thread handler, while a finished download is only logged; the controller given to
 * the constructor is not stored.
 */
package app.messaging;

import app.core.Infra;
import app.core.log.Logger2;
import app.filesharing.DownloadListener;
import app.util.misc.AppUtils;

public class DownloadLogger implements DownloadListener {
    public DownloadLogger(final ConversationController conversationController) {
    }

    @Override
    public void onDownloadFailed(Throwable throwable) {
        Logger2.error("Messaging", "onFailedDownload! ", throwable);
        Infra.instance.mainHandler.post(FailedDownloadToast.INSTANCE);
    }

    @Override
    public void onDownloadDone() {
        AppUtils.checkedLog("Messaging", "tag", "onDoneDownload!", "message", "Messaging", "onDoneDownload!", null);
    }
}
