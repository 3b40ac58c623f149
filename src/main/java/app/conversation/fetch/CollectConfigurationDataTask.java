/*
 * Builds a text dump of the SDK configuration by collecting id-to-name maps from four resource-id
 * classes, formatting each through the owning configuration task with its value type, and logging
 * the combined string. It then stamps the shared configurationTaskEnd time and logs the duration
 * since configurationTaskStart. Next it stores the current time as the configuration publish date
 * in app-level preferences. Last, it signals the owner's result handler, so the logging and the
 * preference write come before dispatch().
 */
package app.conversation.fetch;

import app.core.log.LogCategory;
import app.core.log.Logger2;
import app.core.prefs.SdkPreferences;
import app.messaging.ui.setup.ColorResources;
import messaging.resources.DimenIds;
import messaging.resources.FlagIds;
import app.messaging.ui.setup.Dimens;
import resource.ValueType;
import app.messaging.store.ConnectionTimer;
import app.util.misc.AppUtils;
import app.util.view.ViewUtils;

import java.util.HashMap;

public final /* synthetic */ class CollectConfigurationDataTask implements Runnable {
    public final CollectSdkConfigurationTask owner;

    @Override // java.lang.Runnable
    public final void run() {
        CollectSdkConfigurationTask configurationTask = this.owner;
        HashMap<Integer, String> flags = ViewUtils.collectIds(FlagIds.class);
        HashMap<Integer, String> colors = ViewUtils.collectIds(ColorResources.class);
        HashMap<Integer, String> dimens = ViewUtils.collectIds(DimenIds.class);
        HashMap<Integer, String> sizes = ViewUtils.collectIds(Dimens.class);
        StringBuilder builder = AppUtils.newBuilder("SDKConfiguration: ");
        // The append order fixes the section order in the logged string: flags as Boolean,
        // DimenIds as Integer, colors as Color, then Dimens as Dimension.
        builder.append(configurationTask.formatValues(flags, ValueType.Boolean));
        builder.append(configurationTask.formatValues(dimens, ValueType.Integer));
        builder.append(configurationTask.formatValues(colors, ValueType.Color));
        builder.append(configurationTask.formatValues(sizes, ValueType.Dimension));
        String configuration = builder.toString();
        Logger2 logger = Logger2.INSTANCE;
        Logger2.debug("CollectConfigurationDataTask", "Android configuration is: " + configuration);
        // configurationTaskEnd is a shared static; the logged time is end minus start, e.g. a
        // start of 1000 and an end of 1250 log 250 millis.
        ConnectionTimer.configurationTaskEnd = System.currentTimeMillis();
        Logger2.log("AmsConnectionAnalytics", LogCategory.LOGIN, AppUtils.newBuilder("CollectSDKConfigurationDataTask: task time = ").append(ConnectionTimer.configurationTaskEnd - ConnectionTimer.configurationTaskStart).append(" millis").toString());
        // This timestamp and the one in the next log line come from separate currentTimeMillis
        // calls, so they can differ by a few milliseconds.
        SdkPreferences.getInstance().putLong2("configuration_data_publish_date_preference_key", "appLevelPreferences", System.currentTimeMillis());
        Logger2.debug("CollectConfigurationDataTask", "Android configuration setLongValue: " + System.currentTimeMillis());
        configurationTask.resultHandler.dispatch();
    }

    public /* synthetic */ CollectConfigurationDataTask(CollectSdkConfigurationTask configurationTask) {
        this.owner = configurationTask;
    }
}
