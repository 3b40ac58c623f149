/*
 * Builds the AcCdn configuration URL for one campaign, engagement and revision from the cached
 * domain and brand id, and schedules a GET whose reply AcCdnLanguageCallback turns into the app
 * language.
 */
package monitoring.request;

import app.core.log.Logger2;
import app.net.http.HttpScheduler;
import app.net.http.request.GetRequest;
import app.net.http.request.HttpRequest;

import f.h.runtime.SdkGlobals;
import f.h.runtime.Task;
import f.h.runtime.params.MonitoringParamsCache;

/**
 * Request to the AcCdn which returns the language of the engagement.
 */
public final class AcCdnRequest implements Task {

    public final String campaignId;
    public final String engagementId;
    public final String engagementRevision;
    public MonitoringParamsCache params;

    public AcCdnRequest(String campaignId, String engagementId, String engagementRevision) {
        this.campaignId = campaignId;
        this.engagementId = engagementId;
        this.engagementRevision = engagementRevision;
        // Captured once at construction; a later reassignment of the global params field does not
        // reach this request.
        params = SdkGlobals.INSTANCE.params;
    }

    /**
     * Executes the AcCdn call, in order to get the engagement language.
     */
    @Override
    public void execute() {
        // When params is null, String.format writes the text "null" for domain and account; the
        // three ids fill the path, so ids 1, 2, 3 give
        // ".../campaigns/1/engagements/2/revision/3/?v=3.0".
        String string = String.format(
                "https://%1$s/api/account/%2$s/configuration/le-campaigns/campaigns/%3$s/engagements/%4$s/revision/%5$s/?v=3.0",
                params != null ? params.acCdnDomain : null, params != null ? params.brandId : null, this.campaignId,
                this.engagementId, this.engagementRevision);
        Logger2.debug("ACCDNRequest", "acCdn request url: " + string);
        HttpRequest r = new GetRequest(string);
        r.listener = new AcCdnLanguageCallback(this);
        HttpScheduler.schedule(r, 0L);
    }

}
