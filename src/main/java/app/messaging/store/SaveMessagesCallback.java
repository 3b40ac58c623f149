/*
 * Result callback that ignores the DataTask's result. It reports the dialog to dialogSaver as a
 * success, then logs how many messages were saved for it.
 */
package app.messaging.store;

import app.core.Callback2;
import db.task.DataTask;
import app.core.log.Logger2;

import java.util.ArrayList;

public final class SaveMessagesCallback implements DataTask.ResultCallback {

    public final Callback2 dialogSaver;
    public final DialogInfo dialog;
    public final ArrayList messages;

    public SaveMessagesCallback(Callback2 dialogSaver, DialogInfo dialog, ArrayList messages) {
        this.dialogSaver = dialogSaver;
        this.dialog = dialog;
        this.messages = messages;
    }

    @Override
    public void onResult(Object result) {
        // Runs before the log line, so an exception from the saver skips the log.
        dialogSaver.onSuccess(dialog);
        Logger2.info("AmsDialogs", "Finished saving " + messages.size() + " messages for dialog id " + dialog.dialogId);
    }
}
