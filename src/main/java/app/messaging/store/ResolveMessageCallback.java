package app.messaging.store;

import app.core.Callback2;
import db.task.DataTask;

/**
 * Tells the caller of DialogUtils.sendResolveMessage that the resolve message was stored.
 */
public final class ResolveMessageCallback implements DataTask.ResultCallback {
    public final Callback2<Void, Exception> callback;

    public ResolveMessageCallback(Callback2<Void, Exception> callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(Object result) {
        if (callback != null) {
            callback.onSuccess(null);
        }
    }
}
