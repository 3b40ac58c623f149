/*
 * Polls the repository for a bet builder market after a bet is created, adds labels and team data,
 * and hands it to the view keyed by match id. setTeams must run first, because it stores the match
 * id and team names that betCreated and getBuilderMarket read. Each betCreated call schedules one
 * timed request. An empty result triggers another betCreated, a non-empty one ends with
 * setSelectedOdds, and an error goes to handleResponseError. saveBet sends a selection back to the
 * view, enriching it the same way when it did not come from the lookup.
 */
package com.evtario.sportpesa.mvp.bet_builder;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.data.models.app_config.CountryConfigResponse;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexMarket;
import com.evtario.sportpesa.data.models.bet_builder.BetLabels;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.live_offer.CymeRiaRepository;
import com.evtario.sportpesa.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.utils.SportIcons;

import d.a_2;
import d.a_2$4;
import d.b_2;
import d.h_2;
import d.i;
import d.h.c_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class PellaDexPresenter extends BaseMvpPresenter<PellaDexView> {

    /**
     * Passed as the type argument of every market request, together with the fixed 30000 and 0.
     */
    private static final String BET_BUILDER_TYPE_9573 = "9573";

    @Inject
    CymeRiaRepository cymeRiaRepository;

    @Inject
    Preferences pref;

    long matchId;
    private String team1;
    private String team2;

    /**
     * Fields are injected here, so pref and cymeRiaRepository are usable as soon as construction
     * finishes.
     */
    public PellaDexPresenter() {
        SportpesaApplication.b().inject(this);
    }

    public void setTeams(long matchId, String team1, String team2) {

        this.matchId = matchId;
        this.team1 = team1;
        this.team2 = team2;

        CountryConfigResponse configResponse = pref.getCountryConfig();

        // Without a stored country config the view is not configured, but the match and team
        // fields are still set.
        if (configResponse != null) {
            getViewState().configureView(configResponse.getPellaDexUrl(),
                    configResponse.getCustomName());
        }
    }

    public void betCreated(long oddId) {

        // Wait before requesting the bet builder market
        a_2 timer = a_2.a(TimeUnit.SECONDS, d.a.b.a_2.a());

        // Runs when the timer fires. The two hooks on the request switch the loading indicator on
        // and off around it.
        d.c.a_2 task = () -> {

            // Perform call to check if bet is ready
            b_2 request =
                    cymeRiaRepository.getPellaDexMarket(matchId, oddId, BET_BUILDER_TYPE_9573,
                    30000, 0)
                    .a(() -> getViewState().showLoadingIndicator(true))
                    .b(() -> getViewState().showLoadingIndicator(false));

            i subscription = b_2.a(
                    new h_2() {

                @Override
                public final void a() {
                    // Unused
                }

                @Override
                public final void a(Object o) {

                    // Unchecked cast: a result that is not a List throws ClassCastException here.
                    List<PellaDexMarket> pellaDexMarkets = (List<PellaDexMarket>) o;
                    // A null or empty list calls betCreated again, which starts a new timer.
                    // Polling therefore repeats until a non-empty list or an error arrives.
                    if (pellaDexMarkets != null && !pellaDexMarkets.isEmpty()) {


                        Map<Long, Object> map = new HashMap<>();
                        // Only the first market is used, so the map holds exactly one entry, under
                        // matchId.
                        map.put(matchId, getBuilderMarket(pellaDexMarkets.get(0)));

                        getViewState().setSelectedOdds(map, false, matchId);
                    } else {

                        // Not ready yet, poll again
                        betCreated(oddId);
                    }
                }

                @Override
                public final void a(Throwable e) {

                    // An error ends the polling, since this path never calls betCreated again.
                    handleResponseError(e);
                }
            }, request);

            // Registered so that unSubscribe, run from onDestroyView in the base class, reaches
            // it.
            compositeSubscription.a(subscription);
        };

        // Run the task once the timer fires
        a_2.a(task);
        c_2 token = new c_2();

        timer.a(new a_2$4(timer, task, token));
    }

    /**
     * Changes the given market in place and returns it, always setting the soccer sport id. The
     * name is split on " And ", then each part on " - ". For example, "Both Teams To Score - Yes
     * And Total - Over 2.5" gives the titles Both Teams To Score and Total, with the results Yes
     * and Over 2.5. A part without " - " gets only a title, and a null name throws.
     */
    final PellaDexMarket getBuilderMarket(PellaDexMarket pellaDexMarket) {

        // Add additional data for sport_icon & team names
        pellaDexMarket.setSportId(SportIcons.SOCCER.getSportId());
        pellaDexMarket.setTeam1(team1);
        pellaDexMarket.setTeam2(team2);

        // Extract labels
        List<BetLabels> uiTicketMarketGroupList = new ArrayList<>();
        String[] builderLabels = pellaDexMarket.getName().split(" And ");
        for (String labels : builderLabels) {
            String[] labelSplit = labels.split(" - ");
            BetLabels betLabels = new BetLabels();
            // A part that is exactly " - " splits to an empty array, because split drops trailing
            // empty strings. Such a part still adds a label, with neither title nor result.
            if (labelSplit.length > 0)
                betLabels.setTitle(labelSplit[0]);
            if (labelSplit.length > 1)
                betLabels.setResult(labelSplit[1]);
            uiTicketMarketGroupList.add(betLabels);
        }
        pellaDexMarket.setLabels(uiTicketMarketGroupList);

        return pellaDexMarket;
    }

    /**
     * When isPellaDex is false, the map must already hold a PellaDexMarket under matchId. That
     * entry is filled in and replaced before it reaches the view.
     */
    public void saveBet(Map<Long, Object> bet, boolean isPellaDex, long matchId) {

        // The matchId parameter shadows the field here. A missing entry passes null to
        // getBuilderMarket, which then throws on setSportId.
        if (!isPellaDex) {
            bet.put(matchId, getBuilderMarket((PellaDexMarket) bet.get(matchId)));
        }

        // With isPellaDex true the map reaches the view unchanged.
        getViewState().setSelectedOdds(bet, isPellaDex, matchId);
    }
}
