/*
 * Runs the site-settings step for the task's brand: it stamps the start time, reads the brand's
 * acCdnDomain config value and request headers, and sends a SiteSettingsRequest whose
 * SiteSettingsCallback writes its parsed results back into this task's public fields.
 */
package app.conversation.fetch;

import app.connection.AccountsManager;
import app.core.log.Logger2;
import app.messaging.store.ConnectionTimer;
import app.network.config.SiteSettingsRequest;

import java.util.List;

public class SiteSettingsFetcherTask extends ResultTask {
    private static final String TASK_NAME = "SiteSettingsFetcherTask";

    public final AccountsManager dataStore;
    /**
     * Both sharing flags start enabled; the callback turns them off only on an explicit false.
     */
    public boolean photoSharingEnabled = true;
    public boolean voiceSharingEnabled = true;
    public String minSdkVersion;

    public SiteSettingsFetcherTask(AccountsManager dataStore) {
        this.dataStore = dataStore;
    }

    @Override
    public String getTaskName() {
        return TASK_NAME;
    }

    @Override
    public void execute() {
        Logger2.d(TASK_NAME, "Running site settings check task...", null);

        ConnectionTimer.siteStartTime = System.currentTimeMillis();

        String siteSettingsDomain = dataStore.getConfigValue(brandId, "acCdnDomain");
        List<String> appIdentity = dataStore.getHeaders(brandId);

        SiteSettingsRequest task = new SiteSettingsRequest(siteSettingsDomain, brandId, appIdentity, new SiteSettingsCallback(this));
        task.execute();
    }
}
