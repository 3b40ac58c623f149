/*
 * Receives the result of a Loggos upload request. Every failure is logged as an error. A
 * certificate error action is dispatched only when the exception is SSLPeerUnverifiedException and
 * the sender has a config. Success is logged at info level.
 */
package messaging.loggos;

import app.util.view.ViewUtils;
import app.util.misc.AppUtils;
import app.core.Callback2;
import app.core.log.Logger2;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class UploadCallback implements Callback2 {
    public final LogSender logSender;
    public final List messages;

    public UploadCallback(LogSender logSender, List messages) {
        super();
        this.logSender = logSender;
        this.messages = messages;
    }

    @Override
    public void onError(Throwable exception) {
        Logger2.error("LoggosUploader", "Error uploading report to Loggos.", exception);
        // logSender must be non-null, since its config is read without a check.
        if (this.logSender.config != null) {
            if (exception instanceof SSLPeerUnverifiedException) {
                ViewUtils.dispatchAction("certificate_error_action");
            }
        }
    }

    @Override
    public void onSuccess(Object response) {
        AppUtils.logCheckedInfo("LoggosUploader", "tag", "Successfully uploaded report to Loggos.", "message",
                "LoggosUploader", "Successfully uploaded report to Loggos.", null);
        SenderConfig config = this.logSender.config;
    }
}
