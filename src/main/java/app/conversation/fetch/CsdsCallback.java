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
 * (read back through AccountsManager.getUrl) and lets the connection continue; a failure stops it
 * with a CSDS event (INVALID_CERTIFICATE for a pinning failure).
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
        for (java.util.Map.Entry<String, String> service : services.entrySet()) {
            String host = service.getValue();
            switch (service.getKey()) {
                case "asyncMessagingEnt":
                    config.asyncMessagingEndpoint = host;
                    break;
                case "tokenizer":
                    config.tokenizerUrl = host;
                    break;
                case "idp":
                    config.idpUrl = host;
                    break;
                case "pusher":
                    config.pusherUrl = host;
                    break;
                case "acCdnDomain":
                    config.acCdnDomain = host;
                    break;
                case "leCdnDomain":
                    config.leCdnDomain = host;
                    break;
                case "loggos":
                    config.loggosUrl = host;
                    break;
                case "swift":
                    config.swiftUrl = host;
                    break;
                case "msgHist":
                    config.msgHistUrl = host;
                    break;
                default:
                    break;
            }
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
