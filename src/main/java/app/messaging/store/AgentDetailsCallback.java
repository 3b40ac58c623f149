/*
 * Takes a loaded dialog and passes its open flag to the agent-profile update of the store held by
 * the wrapped DialogUtils. The agent profile passed is null, and the call is logged before it is
 * made.
 */
package app.messaging.store;

import app.util.misc.AppUtils;
import db.task.DataTask;

public final class AgentDetailsCallback implements DataTask.ResultCallback<DialogInfo> {
    public final DialogUtils callback;

    public AgentDetailsCallback(DialogUtils callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(DialogInfo result) {
        DialogUtils safeCallback = callback;
        AppUtils.logWithThrowableC("DialogUtils", "tag", "onResult: Calling agent details callback with null agent", "message", "DialogUtils", "onResult: Calling agent details callback with null agent", null);
        // The result is dereferenced directly, so a null result throws here instead of updating
        // the profile.
        safeCallback.store.updateAgentProfile(null, result.isOpen());
    }

}
