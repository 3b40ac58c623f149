/*
 * Declares the live-offer reads: Solsarix lists (all of them or per league), Fentalor leagues per
 * sport, PellaDex markets by three different keys, and live sports, events and markets. Each call
 * returns a b_2 of a list.
 */
package com.evtario.sportpesa.data.repository.live_offer;

import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexMarket;
import com.evtario.sportpesa.data.models.fentalor.FentalorResponse;
import com.evtario.sportpesa.data.models.fentalor.SportResponse;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;

import d.b_2;

import java.util.List;

public interface CymeRiaRepository {

    b_2<List<FentalorResponse>> getSolsarix();

    b_2<List<FentalorResponse>> getSolsarixByLeague(long leagueId);

    b_2<List<SportResponse>> getFentalorLeagues(Long sportId);

    /**
     * Of the three PellaDex lookups, this one filters by sport and by a parent market with its
     * outcome ids. It takes page before size, both as nullable Integers.
     */
    b_2<List<PellaDexMarket>> getPellaDexMarket(Long sportId, Long parentMarketId, String parentOutcomeIds, Integer page, Integer size);

    b_2<List<PellaDexMarket>> getPellaDexMarkets(Long jackpotId, int page, int size);

    b_2<List<PellaDexMarket>> getPellaDexMarkets(Integer eventId);

    /**
     * Takes size before page, the reverse of getPellaDexMarket.
     */
    b_2<List<LiveEvent>> getLiveEvents(Long sportId, Integer size, Integer page);

    b_2<List<Sport>> getLiveSports();

    /**
     * size comes before page here, the reverse of getPellaDexMarkets(Long, int, int).
     */
    b_2<List<LiveMarket>> getLiveMarkets(long eventId, int size, int page);

    b_2<List<LiveEvent>> getLiveEvent(long eventId);
}
