package app.connection;

import android.text.TextUtils;

import app.connection.state.ConnectionConfig;
import app.messaging.store.ConnectionEntry;
import auth.AuthState;
import com.evdedex.infra.auth.LPAuthenticationParams;
import f.h.d.auth.JwtUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The live chat's accounts (one per brand; the account id is the brand id): how each signs in,
 * its token, and the service URLs its CSDS answer gave (ConnectionConfig: asyncMessagingEnt, idp,
 * pusher, swift, ...). The map is read as accounts, entries and connections.
 */
public class AccountsManager {

    public final Map<String, ConnectionEntry> accounts = new ConcurrentHashMap<>();
    public final Map<String, ConnectionEntry> entries = accounts;
    public final Map<String, ConnectionEntry> connections = accounts;

    private final Map<String, String> tokens = new ConcurrentHashMap<>();

    /** The brand's account, made on first use. */
    public ConnectionEntry getAccount(String brandId) {
        ConnectionEntry entry = accounts.get(brandId);
        if (entry == null) {
            entry = new ConnectionEntry(brandId);
            accounts.put(brandId, entry);
        }
        return entry;
    }

    /**
     * The key the brand's socket requests are sent under (SocketManager keys its sockets by URL):
     * the messaging socket URL, null until CSDS gave the messaging host.
     */
    public String getAccountId(String brandId) {
        return getSocketUrl(brandId);
    }

    public ConnectionConfig getConfig(String brandId) {
        return getAccount(brandId).config;
    }

    public ConnectionConfig forConnection(String brandId) {
        return getConfig(brandId);
    }

    public ConnectionConfig getConnectionConfig(String brandId) {
        return getConfig(brandId);
    }

    /** The URL (host) of one of the brand's services, by its CSDS name; null when not known. */
    public String getUrl(String brandId, String service) {
        ConnectionConfig config = getConfig(brandId);
        switch (service) {
            case "asyncMessagingEnt":
                return config.asyncMessagingEndpoint;
            case "tokenizer":
                return config.tokenizerUrl;
            case "idp":
                return config.idpUrl;
            case "pusher":
                return config.pusherUrl;
            case "acCdnDomain":
                return config.acCdnDomain;
            case "leCdnDomain":
                return config.leCdnDomain;
            case "loggos":
                return config.loggosUrl;
            case "swift":
                return config.swiftUrl;
            case "msgHist":
                return config.msgHistUrl;
            default:
                return null;
        }
    }

    public String getServiceUrl(String brandId, String service) {
        return getUrl(brandId, service);
    }

    public String getServiceDomain(String brandId, String service) {
        return getUrl(brandId, service);
    }

    public String getConfigValue(String brandId, String key) {
        return getUrl(brandId, key);
    }

    /**
     * The messaging socket of the brand: wss://{asyncMessagingEnt}/messaging/account/{brandId}/consumer.
     * Null while the CSDS answer has not given the messaging host.
     */
    public String getSocketUrl(String brandId) {
        String host = getUrl(brandId, "asyncMessagingEnt");
        if (TextUtils.isEmpty(host)) {
            return null;
        }
        return app.network.config.ChatHost.wss(host) + "/messaging/account/" + brandId + "/consumer";
    }

    public String getConnectionUrl(String brandId) {
        return getSocketUrl(brandId);
    }

    /** The key of the brand's socket requests (as getAccountId). */
    public String getConversationKey(String brandId) {
        return getSocketUrl(brandId);
    }

    /** The brand's conversations go on in one conversation (no list of past ones). */
    public boolean isSingleConversation(String brandId) {
        return true;
    }

    public LPAuthenticationParams getAuthParams(String brandId) {
        LPAuthenticationParams params = getAccount(brandId).authParams;
        return params != null ? params : new LPAuthenticationParams(AuthState.UN_AUTH);
    }

    public boolean hasAuth(String brandId) {
        ConnectionEntry entry = accounts.get(brandId);
        return entry != null && entry.authParams != null;
    }

    public AuthState getAuthState(String brandId) {
        return getAuthParams(brandId).authState;
    }

    /** The certificate pinning keys of the brand's hosts. */
    public List<String> getDomains(String brandId) {
        return new ArrayList<>(getAuthParams(brandId).certificatePinningKeys);
    }

    public List<String> getCertificates(String brandId) {
        return getDomains(brandId);
    }

    /** Extra identity headers of the brand's requests; none. */
    public List<String> getHeaders(String brandId) {
        return new ArrayList<>();
    }

    /** The consumer's token (JWT) for the brand, from the IDP. */
    public String getToken(String brandId) {
        return tokens.get(brandId);
    }

    public String getAuthToken(String brandId) {
        return getToken(brandId);
    }

    public void setToken(String brandId, String token) {
        if (token == null) {
            tokens.remove(brandId);
        } else {
            tokens.put(brandId, token);
        }
    }

    public boolean isTokenExpired(String brandId) {
        String token = getToken(brandId);
        return TextUtils.isEmpty(token) || JwtUtils.isJwtExpired(token);
    }
}
