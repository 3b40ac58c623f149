/*
 * Presenter for the casino wallet screen that holds the funds repository, session preferences and
 * analytics tracker used by its subscribers and loading actions.
 */
package funds.casino.wallet;

import app.analytics.AnalyticsTracker;
import app.funds.casino.CasinoRepository;
import app.funds.di.DaggerFundsComponent;
import app.funds.di.FundsComponentHolder;
import app.preferences.PreferenceSource;
import app.ui.mvp.BasePresenter;

import javax.inject.Inject;

public class CasinoWalletPresenter extends BasePresenter<CasinoView> {

    @Inject public CasinoRepository fundsService;
    @Inject public PreferenceSource sessionStore;
    @Inject public AnalyticsTracker analytics;

    public CasinoWalletPresenter() {

        // The @Inject fields are filled by hand from the static component, so
        // FundsComponentHolder.component must already hold a DaggerFundsComponent. If it is null a
        // NullPointerException follows; if it holds another type, a ClassCastException.
        DaggerFundsComponent component =
                (DaggerFundsComponent) FundsComponentHolder.component;

        this.fundsService = component.casinoRepositoryProvider.get();
        this.sessionStore = component.preferenceSourceProvider.get();
        this.analytics = component.analyticsTrackerProvider.get();
    }
}
