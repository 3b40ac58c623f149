/*
 * Presenter whose constructor alone fills the view from stored settings. It sets currency,
 * odds-change acceptance, default stake, direct bet mode, the skip-animation flag, and whether the
 * bet spinner checkbox is visible. All of this runs once, at construction.
 */
package app.jalvedor;

import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;

import java.math.BigDecimal;

import javax.inject.Inject;

import app.analytics.AnalyticsTracker;
import app.network.di.ClientLocator;
import app.network.di.NetworkComponentImpl;
import app.storage.cache.CacheStore;
import app.ui.mvp.BasePresenter;

public class BetSpinnerPresenter extends BasePresenter<JalveDorView> {

    @Inject public CacheStore settings;
    @Inject public AnalyticsTracker cache;

    public BetSpinnerPresenter() {
        // Both fields are read by hand from the component's providers, so they are set before the
        // view calls below use settings.
        NetworkComponentImpl component = (NetworkComponentImpl) ClientLocator.appComponent;
        settings = component.cacheStoreProvider.get();
        cache = component.analyticsTrackerProvider.get();

        if (settings.getCurrency2() != null) {
            view.setCurrency(settings.getCurrency2());
        }

        // set accept odd change switch
        view.setAcceptOddsChange(settings.isOddsChange());
        // set default bet sum
        BigDecimal defaultBetSum = settings.getDefaultBetSum();
        // A zero default stake leaves the view's amount unset. compareTo is used, so 0 and 0.00
        // both count as zero.
        if (defaultBetSum.compareTo(BigDecimal.ZERO) != 0) {
            view.setDefaultBetAmount(defaultBetSum);
        }
        view.enableDirectBetMode(settings.isBetMode());
        boolean skipAnim = settings.prefs.getBoolean("skip_spinner_anim", false);
        view.enableSkipAnimationOption(skipAnim);

        JalveDorRestrictions jalveDor = settings.getJalveDorRestrictions();
        LiveBetRestrictions live = settings.getLiveBetRestrictions();
        // && binds tighter than ||. The checkbox hides when either restriction object is null or
        // when both disable the spinner. If one enables it, it shows.
        boolean shouldHide = jalveDor == null || live == null ||
                jalveDor.isBetSpinnerEnabled() == false &&
                live.isBetSpinnerEnabled() == false;
        view.showBetSpinnerCheckBox(!shouldHide);
    }

}
