package app.network.config2;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.network.api.AppConfigAPI;

import m.h_2;

public class AppConfigRepository {
    public AppConfigAPI api;

    public AppConfigRepository(AppConfigAPI api) {
        this.api = api;
    }

    /**
     * Calls api.getAppConfig() again on each invocation; nothing is cached in this class.
     */
    public h_2<AppConfigResponse> fetchAppConfig(){
        return api.getAppConfig()
                .f(m.w.a.a())
                .d(m.r.b.a.a());
    }
}
