/*
 * Starts the CSDS step for the task's brand: it stamps the CSDS start time, looks up the brand's
 * stored CSDS domain and request headers, and fires a CsdsRequest whose CsdsCallback receives this
 * task.
 */
package app.conversation.fetch;

import app.connection.AccountsManager;
import app.core.log.Logger2;
import app.messaging.store.ConnectionEntry;
import app.messaging.store.ConnectionTimer;
import app.network.config.CsdsRequest;

import java.util.List;

public class CsdsTask extends ResultTask {
    private static final String TASK_NAME = "CsdsTask";

    public final AccountsManager dataStore;

    public CsdsTask(AccountsManager database) {
        this.dataStore = database;
    }

    @Override
    public String getTaskName() {
        return TASK_NAME;
    }

    @Override
    public void execute() {
        Logger2.d(TASK_NAME, "Running CSDS task...", null);

        ConnectionTimer.csdsStartTime = System.currentTimeMillis();

        ConnectionEntry entry = dataStore.entries.get(brandId);
        // With no stored entry for the brand, the request is built with a null domain rather than
        // failing here.
        String basicDomain = entry != null ? entry.csdsDomain : null;
        List<String> appIdentity = dataStore.getHeaders(brandId);

        CsdsRequest task = new CsdsRequest(basicDomain, brandId, appIdentity, new CsdsCallback(this));
        task.execute();
    }
}
