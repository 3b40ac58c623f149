/*
 * Implements CymeRiaRepository as a thin pass-through to CymeRiaAPI. Each method forwards its
 * arguments in order, then chains .b(d.g.a_2.a()) and .a(a_2.a()) on the result. Several methods
 * call API methods with different names, so the mapping is noted at each of those calls.
 */
package com.evtario.sportpesa.data.repository.live_offer;

import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexMarket;
import com.evtario.sportpesa.data.models.fentalor.FentalorResponse;
import com.evtario.sportpesa.data.models.fentalor.SportResponse;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.network.api.CymeRiaAPI;

import d.a.b.a_2;
import d.b_2;

import java.util.List;

public class CymeRiaRepositoryImpl implements CymeRiaRepository {

    /**
     * Set once by the constructor and never reassigned. A null here surfaces only when a method is
     * first called.
     */
    private CymeRiaAPI api;

    public CymeRiaRepositoryImpl(CymeRiaAPI api) {
        this.api = api;
    }

    @Override
    public b_2<List<FentalorResponse>> getSolsarix() {
        // Maps to api.getSolsaRix, which is cased differently.
        return api.getSolsaRix()
                .b(d.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public b_2<List<FentalorResponse>> getSolsarixByLeague(long leagueId) {
        return api.getSolsaRixByLeague(leagueId)
                .b(d.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public b_2<List<SportResponse>> getFentalorLeagues(Long sportId) {
        // Maps to api.getFentaLorLeagues. A null sportId is passed through as is.
        return api.getFentaLorLeagues(sportId)
                .b(d.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public b_2<List<PellaDexMarket>> getPellaDexMarket(Long sportId, Long parentMarketId, String parentOutcomeIds, Integer page, Integer size) {
        return api.getPellaDexMarket(sportId, parentMarketId, parentOutcomeIds, page, size)
                .b(d.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public b_2<List<PellaDexMarket>> getPellaDexMarkets(Long jackpotId, int page, int size) {
        return api.getPellaDexMarkets(jackpotId, page, size)
                .b(d.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public b_2<List<PellaDexMarket>> getPellaDexMarkets(Integer eventId) {
        // eventId is unboxed here, so a null eventId throws NullPointerException when this method
        // runs, before the API is reached.
        return api.getPellaDexMarkets(eventId.intValue())
                .b(d.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public b_2<List<LiveEvent>> getLiveEvents(Long sportId, Integer size, Integer page) {
        // Size goes before page in both this signature and the API call. For example, (3L, 20, 1)
        // reaches the API as sportId 3, size 20, page 1.
        return api.getLiveEvents(sportId, size, page)
                .b(d.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public b_2<List<Sport>> getLiveSports() {
        return api.getLiveSports()
                .b(d.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public b_2<List<LiveMarket>> getLiveMarkets(long eventId, int size, int page) {
        // Maps to api.getMarkets, keeping size before page.
        return api.getMarkets(eventId, size, page)
                .b(d.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public b_2<List<LiveEvent>> getLiveEvent(long eventId) {
        // Maps to api.getEvent. A single event id still yields a list.
        return api.getEvent(eventId)
                .b(d.g.a_2.a())
                .a(a_2.a());
    }
}
