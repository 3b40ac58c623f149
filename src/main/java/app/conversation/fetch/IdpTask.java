/*
 * Ensures the brand has a usable IDP token before the connection flow continues. A non-empty,
 * unexpired token dispatches the result handler at once; otherwise an IDP URL is resolved and an
 * unauthenticated or authenticated IDP request is started, with IdpTokenCallback later storing the
 * token and dispatching, or posting a failure. The IDP timer starts at the top of execute and is
 * stopped here when the stored token is reused, or by the callback once a token arrives.
 */
package app.conversation.fetch;

import android.text.TextUtils;

import app.connection.AccountsManager;
import auth.AuthState;
import com.evdedex.infra.auth.LPAuthenticationParams;
import app.core.log.Logger2;
import app.messaging.store.ConnectionEntry;
import app.messaging.store.ConnectionTimer;
import app.messaging.store.UserStore;
import app.util.misc.AppUtils;
import conversation.idp.IdpAuthTask;
import conversation.idp.IdpUnauthTask;

import java.util.List;

public class IdpTask extends ResultTask
{
    public String consumerId;

    public AccountsManager configStore;

    public final UserStore userStore;

    public IdpTask(AccountsManager accountsManager, UserStore userStore, String consumerId) {
        this.consumerId = consumerId;
        configStore = accountsManager;
        this.userStore = userStore;
    }

    @Override
    public String getTaskName() {
        return "IdpTask";
    }

    public void execute()
    {
        String taskType = "IdpTask";
        String message = "Running IDP task...";
        Logger2.error(taskType, message, null);
        ConnectionTimer.idpStartTime = System.currentTimeMillis();
        AccountsManager account = configStore;
        String token = account.getToken(brandId);
        AccountsManager configurationSettings = configStore;
        List<String> domains = configurationSettings.getDomains(brandId);
        boolean expired = configStore.isTokenExpired(brandId);
        if (TextUtils.isEmpty(token) || expired) {
            String url = configStore.getUrl(brandId, "idp");
            // Without a configured idp URL the messaging URL is reused with its first "msg"
            // replaced by "idp".
            if (TextUtils.isEmpty(url))
            {
                AccountsManager sdkConfig = configStore;
                url = sdkConfig.getUrl(brandId, "asyncMessagingEnt");
                url = url.replaceFirst("msg", "idp");
            }

            LPAuthenticationParams authParams = configStore.getAuthParams(brandId);
            if (authParams.authState == AuthState.UN_AUTH)
            {
                // An expired token is cleared before the unauthenticated request; the
                // authenticated branch leaves the stored token in place.
                if (expired)
                    configStore.setToken(brandId, null);

                ConnectionEntry entry = configStore.getAccount(brandId);
                String sessionKey = entry.sessionKey;
                // Only the unauthenticated request also takes the account's session key.
                new IdpUnauthTask(configStore.getAccount(brandId), url, brandId, authParams, consumerId, new IdpTokenCallback(this), domains, sessionKey).execute();
            }
            else {
                AccountsManager entryProvider = configStore;
                ConnectionEntry entry = entryProvider.getAccount(brandId);
                new IdpAuthTask(entry, url, brandId, authParams, consumerId, new IdpTokenCallback(this), domains).execute();
            }
        }
        else {
            String msg = "execute - token exists and valid: ";
            // The reused token is logged only in masked form.
            Logger2.info("IdpTask", AppUtils.newBuilderWith(msg).append(Logger2.maskValue(token)).toString());
            ConnectionTimer.stopIdpTimer();
            resultHandler.dispatch();
        }
    }

}
