/*
 * Drives the market screen. setup stores the event id and team names and configures the view from
 * the cached app config. loadMarket schedules a delayed request through LoadPellaDexRunnable,
 * whose replies reach PellaDexSubscriber. prepareMarket fills a fetched market with sport, teams
 * and labels parsed from its name; PellaDexSubscriber, and showSelectedOdds when the call is not
 * from the user, pass markets through it before handing them to the view. Both repositories are
 * taken from the network component in the constructor.
 */
package app.pelladex.presenter;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexMarket;
import com.evtario.sportpesa.data.models.bet_builder.BetLabels;

import app.storage.cache.CacheStore;
import cymeRia.CymeRiaHolder;
import app.network.di.ClientLocator;
import app.network.di.NetworkComponentImpl;
import app.sport.Sport2;
import app.ui.mvp.BasePresenter;


import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Scheduler;

public class PellaDexPresenter extends BasePresenter<PellaDexView> {


    @Inject
    public CacheStore configRepository;

    @Inject
    public CymeRiaHolder pellaDexRepository;

    public long eventId;
    public String team1;
    public String team2;

    public PellaDexPresenter() {
        // The cast throws ClassCastException unless the locator instance is a
        // NetworkComponentImpl.
        NetworkComponentImpl network = (NetworkComponentImpl) ClientLocator.instance;
        this.configRepository = network.locationHelper.get();
        this.pellaDexRepository = network.cymeRiaRepository.get();

    }

    // reloads the market after a one second delay on the main thread
    public void loadMarket(long marketId) {
        TimeUnit unit = TimeUnit.SECONDS;
        Scheduler scheduler = rx.android.schedulers.AndroidSchedulers.mainThread();
        Objects.requireNonNull(unit);
        Objects.requireNonNull(scheduler);
        rx.Completable.timer(1L, unit, scheduler).subscribe(new LoadPellaDexRunnable(this, marketId));
    }

    /**
     * Mutates and returns the same market object. Example: the name "Over 2.5 - Yes And Both Score
     * - No" splits into two labels, with titles "Over 2.5" and "Both Score" and results "Yes" and
     * "No"; a part with no " - " gets only a title.
     */
    public final PellaDexMarket prepareMarket(PellaDexMarket response) {

        // The sport id is set to soccer for every market, whatever it held before.
        response.setSportId(Sport2.SOCCER.id);
        response.setTeam1(team1);
        response.setTeam2(team2);
        ArrayList<BetLabels> labelsList = new ArrayList<>();
        String[] betNames = response.getName().split(" And ");
        for (String betName : betNames) {
            String[] labels = betName.split(" - ");
            BetLabels labels1 = new BetLabels();
            if (labels.length > 0) {
                labels1.setTitle(labels[0]);
            }
            if (labels.length > 1) {
                labels1.setResult(labels[1]);
            }
            labelsList.add(labels1);
        }
        response.setLabels(labelsList);

        return response;

    }

    public void showSelectedOdds(Map<Long, Object> odds, boolean fromUser, long marketId) {
        // Markets chosen by the user go to the view unchanged.
        if (!fromUser) {
            // odds must hold a PellaDexMarket under marketId; the prepared market replaces it in
            // the caller's map.
            PellaDexMarket prepareMarket = prepareMarket((PellaDexMarket) odds.get(marketId));
            odds.put(marketId, prepareMarket);
        }

        view.showSelectedOdds(odds, fromUser, marketId);
    }

    /**
     * Must run before loadMarket, since the request reads eventId and prepareMarket reads the team
     * names; with no cached config the view is left unconfigured.
     */
    public void setup(long eventId, String team1, String team2) {
        this.eventId = eventId;
        this.team1 = team1;
        this.team2 = team2;
        AppConfigResponse config = configRepository.getAppConfig();
        if (config != null) {
            view.configureView(config.getPellaDexUrl(), config.getCustomName());
        }

    }
}
