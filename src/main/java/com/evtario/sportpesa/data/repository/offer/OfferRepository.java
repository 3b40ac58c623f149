/*
 * Declares the pre-match offer reads: the sport navigation tree, highlights, match lists by day,
 * search, favourite teams, team or single match, market catalogues and per-game market maps,
 * Prisatia matches and jackpot summary, JalveDor restrictions and section names. Every call
 * returns a b_2 with the result.
 */
package com.evtario.sportpesa.data.repository.offer;

import com.evtario.sportpesa.data.models.Market;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;

import d.b_2;

import java.util.List;
import java.util.Map;

public interface OfferRepository {
    b_2<List<Sport>> getNavigationTree();

    /**
     * today picks between two different highlight requests rather than filtering one.
     */
    b_2<List<Match>> getHighlights(boolean today, Long sportId);

    b_2<List<Match>> getTodayMatches(Long sportId, int page, int pageSize, long date);

    b_2<List<Match>> searchMatches(Long sportId, int pageSize, int page, Long competitorId, Long regionId, Long marketId, String awayTeam, String homeTeam);

    /**
     * teamIds is a single string, not a list.
     */
    b_2<List<Match>> matchesFromFavoriteTeams(Long sportId, int pageSize, int page, String teamIds);

    b_2<List<Markets>> getDefaultMarkets();

    b_2<List<Markets>> getAvailableMarkets();

    /**
     * Returns a map from an Integer key to that key's markets, and sends the dates as strings.
     */
    b_2<Map<Integer, List<Market>>> getMarketsForEachGame(String startDate, String endDate,  Long sportId, Integer pageSize,Integer page);

    /**
     * isMega selects between two jackpot match lists.
     */
    b_2<List<Match>> getPrisatia(boolean isMega);

    b_2<JackpotSummary> getJackpotSummary();

    b_2<JalveDorRestrictions> getJalveDorRestrictions();

    b_2<List<Match>> getMatchEvent(Long matchId, Long sportId);

    b_2<List<String>> getSectionsBySport(Long sportId);

    b_2<List<Match>> getMatchesByTeamId(Long sportId, int page, int pageSize, Long teamId);
}
