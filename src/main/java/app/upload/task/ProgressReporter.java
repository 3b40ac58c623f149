/*
 * Relays a send command's progress to its upload task, storing both counts on the task and asking
 * the listener's dispatch thread to announce progress.
 */
package app.upload.task;

public class ProgressReporter {

    public final BaseUploadTask uploadTask;

    public ProgressReporter(BaseUploadTask uploadTask) {
        this.uploadTask = uploadTask;
    }

    public void onProgressUpdate(long progress, long total) {
        uploadTask.rowId = total;
        uploadTask.conversationId = progress;

        if (uploadTask.listener != null) {
            uploadTask.listener.dispatchThread.onConversationProgress(uploadTask.listener.conversation);
        }
    }
}
