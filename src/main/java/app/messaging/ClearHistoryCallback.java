/*
 * Singleton callback that logs how many conversations a clear-history data task removed; the
 * result is cast to Integer, so any other type throws ClassCastException.
 */
package app.messaging;

import app.core.log.Logger2;
import db.task.DataTask;

public final class ClearHistoryCallback implements DataTask.ResultCallback {

    public static final ClearHistoryCallback INSTANCE = new ClearHistoryCallback();

    @Override
    public void onSuccess(Object resultObj) {
        Integer result = (Integer) resultObj;
        Logger2.log("Messaging", "clearHistory: Removed " + result + " conversations");
    }
}
