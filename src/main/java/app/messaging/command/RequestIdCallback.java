package app.messaging.command;

import app.upload.task.ProgressReporter;
import db.task.DataTask;

import java.util.Objects;

public final class RequestIdCallback implements DataTask.ResultCallback {
    public final RegisterOwner owner;

    @Override
    public final void onResult(Object result) {
        RegisterOwner owner = this.owner;
        // The result is the new row id. It becomes requestId and is reported with fileSize when a
        // reporter is set.
        Long l = (Long) result;
        Objects.requireNonNull(owner);
        long longValue = l.longValue();
        // A null result fails on unboxing above, before anything is stored.
        owner.requestId = longValue;
        ProgressReporter progressReporter = owner.reporter;
        if (progressReporter != null) {
            progressReporter.onProgressUpdate(longValue, owner.fileSize);
        }
    }

    public RequestIdCallback(RegisterOwner registerOwner) {
        this.owner = registerOwner;
    }
}
