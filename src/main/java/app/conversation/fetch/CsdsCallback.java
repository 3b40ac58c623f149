package app.conversation.fetch;

import app.connection.events.TaskFailedEvent;
import app.connection.state.ConnectionConfig;
import app.connection.state.ConnectionStateEvents;
import app.core.Callback2;
import app.core.log.LogCategory;
import app.core.log.Logger2;
import app.messaging.ConnectionEventType;
import app.messaging.store.ConnectionTimer;

import java.util.HashMap;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Takes the CSDS answer of CsdsTask: stores each service host in the brand's connection config
 * (ConnectionConfig.updateConfig; read back through AccountsManager.getUrl) and lets the
 * connection continue; a failure stops it with a CSDS event (INVALID_CERTIFICATE for a pinning
 * failure).
 */
public class CsdsCallback implements Callback2<HashMap<String, String>, Exception> {
    private static final String TASK_NAME = "CsdsTask";

    public final CsdsTask task;

    public CsdsCallback(CsdsTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess(HashMap<String, String> services) {
        ConnectionConfig config = task.dataStore.getConfig(task.brandId);
        String[] keys = {"asyncMessagingEnt", "tokenizer", "idp", "pusher", "acCdnDomain", "leCdnDomain", "loggos", "swift", "msgHist"};
        for (String key : keys) {
            // Stores the host in the config and in the preferences under the config's tag.
            config.updateConfig(services, key, task.dataStore.getUrl(task.brandId, key));
        }
        Logger2.d("AmsConnectionAnalytics", LogCategory.LOGIN, "CsdsTask: task time = " + (System.currentTimeMillis() - ConnectionTimer.csdsStartTime) + " millis");
        task.resultHandler.dispatch();
    }

    @Override
    public void onError(Exception exception) {
        Logger2.error(TASK_NAME, "CSDS failed", exception);
        ConnectionStateEvents resultHandler = task.resultHandler;
        ConnectionEventType type = exception instanceof SSLPeerUnverifiedException ? ConnectionEventType.INVALID_CERTIFICATE : ConnectionEventType.CSDS;
        resultHandler.stateMachine.dispatchEvent(new TaskFailedEvent(resultHandler.stateName, type, exception));
    }
}
