/*
 * Runs the LPTag request for a brand's configured domains. Each execute starts the LPTag timer,
 * creates a fresh dispatch thread for retries, resets retryCount to zero and builds the request
 * from a string-resource domain template; LptagCallback then retries through lptagRequest and
 * lptagConnection or finishes via the result handler.
 */
package app.conversation.fetch;

import app.connection.AccountsManager;
import app.core.Infra;
import app.core.StringResources;
import app.media.DispatchThread;
import app.messaging.store.ConnectionTimer;
import app.network.config.LpTagRequest;
import app.core.log.Logger2;

import java.util.List;

public class LptagTask extends ResultTask
{
    public DispatchThread lptagRequest;
    /**
     * Kept in a field so RetryLptagRunnable can execute the same request again.
     */
    public LpTagRequest lptagConnection = null;
    public int retryCount;
    public final AccountsManager settings;

    public LptagTask(AccountsManager accountsManager) {
        settings = accountsManager;
    }

    @Override
    public String getTaskName() {
        return "LptagTask";
    }

    public void execute()
    {
        String taskType = "LptagTask";
        String message = "Running LPTag task...";

        Logger2.error(taskType, message, null);
        ConnectionTimer.lptagStartTime = System.currentTimeMillis();
        lptagRequest = new DispatchThread("Lptag", 0, null);
        retryCount = 0;
        AccountsManager account = settings;
        List<String> domains = account.getDomains(brandId);
        Infra infra = Infra.instance;
        String lptagTemplate = infra.context.getResources().getString(StringResources.lptag_domain);
        lptagConnection = new LpTagRequest(lptagTemplate, brandId, domains, new LptagCallback(this));
        lptagConnection.execute();
    }
}
