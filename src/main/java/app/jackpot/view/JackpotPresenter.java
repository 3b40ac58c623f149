/*
 * Drives the jackpot landing screen. On creation it reads the cached app config, asks the view to
 * check for a free jackpot and passes the three jackpot feature flags. loadJackpotSummary then
 * fetches the summary, with a progress bar shown while the request runs.
 */
package app.jackpot.view;

import app.ui.mvp.BasePresenter;
import app.storage.cache.CacheStore;
import offer.OfferRepository;
import app.network.di.ClientLocator;
import app.network.di.NetworkComponentImpl;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;

import javax.inject.Inject;

public class JackpotPresenter extends BasePresenter<JackpotView> {
    public final AppConfigResponse appConfig;
    @Inject
    public OfferRepository jackpotService;
    @Inject
    public CacheStore sessionStore;
    public int pageOffset = 0;

    public JackpotPresenter() {
        NetworkComponentImpl component = (NetworkComponentImpl) ClientLocator.instance;
        this.jackpotService = component.offerRepositoryProvider.get();
        this.sessionStore = component.cacheStoreProvider.get();
        this.appConfig = this.sessionStore.getAppConfig();
        this.view.checkFreeJackpot();
        AppConfigResponse appConfigResponse = this.appConfig;
        // Flags are pushed only when a config was cached; without one, the view gets no
        // setPrisatiaEnabled call.
        if (appConfigResponse != null) {
            this.view.setPrisatiaEnabled(appConfigResponse.isJackpotEnabled(), this.appConfig.isMegaJackpotEnabled(), this.appConfig.isJp2020Enabled());
        }
    }

    public void loadJackpotSummary() {
        this.jackpotService.fetchJackpotSummary(ApiVersionDetector.getApiVersion()).doOnSubscribe(new ShowProgressAction(this)).doOnTerminate(new HideProgressAction(this)).subscribe(new JackpotSummarySubscriber(this));
    }
}
