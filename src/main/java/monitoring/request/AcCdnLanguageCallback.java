/*
 * Reads the "language" field from the AcCdn JSON reply and writes it into the LocaleSettings
 * singleton, logging instead of throwing when the reply cannot be used.
 */
package monitoring.request;

import app.core.Callback2;
import app.core.log.Logger2;
import app.media.LocaleSettings;

import org.json.JSONObject;

/**
 * Handles the AcCdn response and stores the engagement language.
 */
public final class AcCdnLanguageCallback implements Callback2<String, Throwable> {

    public final AcCdnRequest request;

    public AcCdnLanguageCallback(AcCdnRequest request) {
        this.request = request;
    }

    @Override
    public void onSuccess(String response) {
        Logger2.info("ACCDNRequest", "AcCdn response: " + response, null);
        try {
            // getString throws when the key is absent or the body is not JSON; the catch below
            // then leaves the stored language unchanged.
            String language = new JSONObject(response).getString("language");
            LocaleSettings.getInstance().language = language;
        } catch (Exception e) {
            Logger2.error("ACCDNRequest", "Failed to parse engagement language.", e);
        }
    }

    @Override
    public void onError(Throwable exception) {
        Exception e = (Exception) exception;
        Logger2.error("ACCDNRequest", "Failed to get engagement language.", e);
    }

}
