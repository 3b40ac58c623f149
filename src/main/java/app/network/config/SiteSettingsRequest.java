package app.network.config;

import app.core.Callback2;
import app.core.log.Logger2;
import app.net.http.HttpScheduler;
import app.net.http.request.GetRequest;
import app.net.http.request.HttpRequest;

import java.util.List;

/**
 * Reads the brand's site settings (account properties) from its acCdn host; the callback gets the
 * body as it came, a JSON array of {"id", "propertyValue": {"value"}}.
 */
public class SiteSettingsRequest {
    private static final String TAG = "SiteSettingsRequest";

    public final String domain;
    public final String brandId;
    public final List<String> certificates;
    public final Callback2<String, Exception> callback;

    public SiteSettingsRequest(String domain, String brandId, List<String> certificates, Callback2<String, Exception> callback) {
        this.domain = domain;
        this.brandId = brandId;
        this.certificates = certificates;
        this.callback = callback;
    }

    public void execute() {
        String url = ChatHost.https(domain) + String.format("/api/account/%1$s/configuration/setting/accountproperties?v=3.0", brandId);
        Logger2.debug(TAG, "Getting site settings: " + url);
        HttpRequest request = new GetRequest(url);
        request.timeoutMs = 30000;
        request.pinningKeys = certificates;
        request.listener = callback;
        HttpScheduler.schedule(request, 0L);
    }
}
