/*
 * Receives the outcome of an IDP request started by IdpTask. A token is stored for the brand, its
 * JWT payload is read twice for two ids, the encrypted original consumer id is saved, the consumer
 * id is recorded if none exists, an auth-completed broadcast is sent and the result handler is
 * dispatched. Errors become TaskFailedEvent posts on the handler's state machine, tagged with its
 * state name.
 */
package app.conversation.fetch;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import app.connection.AccountsManager;
import app.connection.events.TaskFailedEvent;
import app.connection.state.ConnectionStateEvents;
import app.core.Callback2;
import app.media.ProtocolVersion;
import app.core.log.LogCategory;
import app.core.log.Logger2;
import app.messaging.ConnectionEventType;
import app.messaging.store.ConnectionEntry;
import app.messaging.store.ConsumerUserReplacer;
import app.messaging.store.ConnectionTimer;
import app.messaging.store.UserStore;
import app.util.misc.AppUtils;
import app.util.view.ViewUtils;

import java.nio.charset.StandardCharsets;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.json.JSONObject;

public class IdpTokenCallback implements Callback2
{
    public final IdpTask task;

    public IdpTokenCallback(IdpTask idpTask) {
        task = idpTask;
    }

    @Override
    public void onSuccess(Object result)
    {
        // The result must be a String token; it is cast without a check.
        onTokenReceived((String) result);
    }

    @Override
    public void onError(Throwable throwable)
    {
        Exception exception = (Exception) throwable;
        String tag = "IdpTask";
        String errorMessage = "onError: failed to connect to idp!";
        Logger2.error(tag, errorMessage, exception);
        // A certificate verification failure is reported as INVALID_CERTIFICATE so it stays apart
        // from other IDP failures, which use IDP.
        if (exception instanceof SSLPeerUnverifiedException) {
            ConnectionStateEvents events = task.resultHandler;
            String meString = events.stateName;
            ConnectionEventType eventType = ConnectionEventType.INVALID_CERTIFICATE;

            events.stateMachine.post(new TaskFailedEvent(meString, eventType, exception));
        } else {
            ConnectionStateEvents events = task.resultHandler;
            String meString = events.stateName;
            ConnectionEventType eventType = ConnectionEventType.IDP;

            events.stateMachine.post(new TaskFailedEvent(meString, eventType, exception));
        }
    }

    /**
     * Lets the caller choose the event type instead of deriving it from the exception class as
     * onError does.
     */
    public void onIdpError(ConnectionEventType type, Exception exception)
    {
        String qualifiedTaskName = "IdpTask";
        String detailMessage = "onError: failed to connect to idp! taskType = " + type + ", error: ";

        Logger2.error(qualifiedTaskName, detailMessage, exception);
        ConnectionStateEvents events = task.resultHandler;
        String meString = events.stateName;
        ConnectionEventType eventType = type;

        events.stateMachine.post(new TaskFailedEvent(meString, eventType, exception));
    }

    public void onTokenReceived(String token) {
        LogCategory category = LogCategory.LOGIN;

        String logMessage = "onSuccess: got token ";

        AppUtils.logWithThrowableC("IdpTask", "tag", logMessage, "message",
                "IdpTask", logMessage, null);

        AccountsManager accountsManager = task.configStore;
        String brandId = task.brandId;
        // The token is stored before any parsing, even when it is empty.
        accountsManager.setToken(brandId, token);

        ConnectionEntry entry = task.configStore.getAccount(task.brandId);
        String originalConsumerIdEnc = "";
        /// start get original consumer
        if (!TextUtils.isEmpty(token)) {
            String msg = "Getting original consumerId from jwt: ";
            Logger2.logWithCategory("TokenUtils", category, AppUtils.newBuilderWith(msg).append(Logger2.maskValue(token)).toString());
            String[] split = token.split("\\.");
            if (split.length >= 3) {
                try {
                    byte[] decode = Base64.decode(split[1], Base64.URL_SAFE);
                    String payload = new String(decode, StandardCharsets.UTF_8);

                    JSONObject json = new JSONObject(payload);
                    JSONObject optJSONObject = json.optJSONObject("lp.ext");
                    if (optJSONObject != null) {
                        originalConsumerIdEnc = optJSONObject.optString("sub");
                    }
                } catch (Exception ex) {
                    String message = "Exception while getting original consumer ID from JWT.";

                    Logger2.warnWithThrowable("TokenUtils", message, ex);
                    originalConsumerIdEnc = "";
                }
            }
        }

        // The id is written to the entry even when empty, so any earlier value is replaced.
        entry.originalConsumerId = originalConsumerIdEnc;
        ProtocolVersion currentProtocolVersion = ProtocolVersion.VERSION_1;
        ///// end get original consumer
        String encryptedCid = ViewUtils.encryptWithVersion(currentProtocolVersion, originalConsumerIdEnc);
        entry.preferences.putString2("account_original_consumer_id_enc", entry.brandId, encryptedCid);
        UserStore userStore = task.userStore;
        String tokenStr = token;
        String brandId2 = task.brandId;
        /////// get consumer user id
        String consumerId = "";
        // A second pass over the same payload reads the top-level "sub" as the consumer id;
        // failures only log and keep it empty.
        if (!TextUtils.isEmpty(tokenStr)) {
            String msg3 = "Getting original consumerId from jwt: ";
            Logger2.logWithCategory("TokenUtils", category, AppUtils.newBuilderWith(msg3).append(Logger2.maskValue(tokenStr)).toString());
            String[] split = tokenStr.split("\\.");
            if (split.length >= 3) {
                try {
                    byte[] value = Base64.decode(split[1], Base64.URL_SAFE);
                    String jsonBody = new String(value, StandardCharsets.UTF_8);

                    JSONObject json = new JSONObject(jsonBody);
                    consumerId = json.optString("sub");
                } catch (Exception ex) {
                    String msg4 = "Exception while getting Consumer User ID.";

                    Logger2.warnWithThrowable("TokenUtils", msg4, ex);
                }
            }
        }
        /// end get consumer user id

        String storedConsumerId = userStore.consumerIds.get(brandId2);
        // A consumer id already stored for the brand is never overwritten; only a missing or empty
        // entry is filled, and it is filled with an empty id when the token yielded none.
        if (TextUtils.isEmpty(storedConsumerId)) {
            String msg5 = "No Consumer ID - Adding consumer Id ";
            Logger2.info("AmsUsers", AppUtils.newBuilderWith(msg5).append(Logger2.maskValue(consumerId)).append(" for brand ").append(brandId2).toString());
            userStore.consumerIds.put(brandId2, consumerId);
            ViewUtils.postTask(new ConsumerUserReplacer(userStore, consumerId, brandId2));
        }
        ConnectionTimer.stopIdpTimer();
        ConnectionEntry entry2 = task.configStore.getAccount(task.brandId);
        Bundle bundle = new Bundle();
        // The auth-completed broadcast carries the brand id from the account entry and is sent
        // before the result handler is dispatched.
        bundle.putString("BROADCAST_KEY_BRAND_ID", entry2.brandId);

        ViewUtils.sendBroadcast("BROADCAST_KEY_AUTH_COMPLETED_ACTION", bundle);
        task.resultHandler.dispatch();
    }

}
