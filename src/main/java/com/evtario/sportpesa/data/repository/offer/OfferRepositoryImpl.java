/*
 * Implements OfferRepository over OfferAPI. Each method forwards its arguments, adds any fixed
 * values the API needs, and chains .b(d.g.a_2.a()) then .a(a_2.a()) on the result. Two methods
 * choose between two API endpoints based on a boolean. searchMatches also inserts a time zone code
 * from DateUtils. Every Match-list call, and getMarketsForEachGame, appends a fixed trailing 1
 * that callers never supply.
 */
package com.evtario.sportpesa.data.repository.offer;

import com.evtario.sportpesa.data.models.Market;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;
import com.evtario.sportpesa.data.network.api.OfferAPI;
import com.evtario.sportpesa.utils.DateUtils;

import d.a.b.a_2;
import d.b_2;

import java.util.List;
import java.util.Map;

public class OfferRepositoryImpl implements OfferRepository {

    private OfferAPI api;

    public OfferRepositoryImpl(OfferAPI api) {
        this.api = api;
    }

    @Override
    public b_2<List<Sport>> getNavigationTree() {
        return api.getNavigationTree()
                .b(d.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public b_2<List<Match>> getHighlights(boolean today, Long sportId) {
        // today=true calls getTodayHighlights(sportId, 1), and false falls through to
        // getHighlights(sportId, 1). The same sportId and fixed 1 reach both.
        if (today) {
            return api.getTodayHighlights(sportId, 1)
                    .b(d.g.a_2.a())
                    .a(a_2.a());
        }
        return api.getHighlights(sportId, 1)
                .b(d.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public b_2<List<Match>> getTodayMatches(Long sportId, int page, int pageSize, long date) {
        // date is passed straight through as a long, with page before pageSize, then the fixed 1.
        return api.getTodayMatches(sportId, page, pageSize, date, 1)
                .b(d.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public b_2<List<Match>> searchMatches(Long sportId, int page, int pageSize, Long competitionId, Long regionId, Long marketId, String homeTeam, String awayTeam) {
        // The time zone code is read from DateUtils on every call and goes in fourth, between
        // pageSize and competitionId. homeTeam goes before awayTeam in the API call.
        return api.searchMatches(sportId, page, pageSize, DateUtils.getTimeZoneCode(),
                competitionId, regionId, marketId, homeTeam, awayTeam, 1)
                .b(d.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public b_2<List<Match>> matchesFromFavoriteTeams(Long sportId, int page, int pageSize, String favoriteTeams) {
        // favoriteTeams is a single string forwarded unchanged; this layer does not split or check
        // it.
        return api.matchesFromFavoriteTeams(sportId, page, pageSize, favoriteTeams, 1)
                .b(d.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public b_2<List<Markets>> getDefaultMarkets() {
        // Unlike the Match calls, the two market catalogue requests take no arguments at all.
        return api.getDefaultMarkets()
                .b(d.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public b_2<List<Markets>> getAvailableMarkets() {
        return api.getAvailableMarkets()
                .b(d.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public b_2<Map<Integer, List<Market>>> getMarketsForEachGame(String dateFrom, String dateTo, Long sportId, Integer page, Integer pageSize) {
        // The dates stay strings here, so any formatting must happen before this call. The API
        // receives dateFrom, dateTo, sportId, page, pageSize, then 1.
        return api.getMarketsForEachGame(dateFrom, dateTo, sportId, page, pageSize, 1)
                .b(d.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public b_2<List<Match>> getPrisatia(boolean isMega) {
        // isMega=true requests getMegaJackpotMatches(1), and anything else requests
        // getNormalJackpotMatches(1). No other argument reaches either call.
        if (isMega) {
            return api.getMegaJackpotMatches(1)
                    .b(d.g.a_2.a())
                    .a(a_2.a());
        }
        return api.getNormalJackpotMatches(1)
                .b(d.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public b_2<JackpotSummary> getJackpotSummary() {
        // JackpotSummary and JalveDorRestrictions both come from calls that take no arguments,
        // with no fixed 1 appended.
        return api.getJackpotSummary()
                .b(d.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public b_2<JalveDorRestrictions> getJalveDorRestrictions() {
        return api.getJalveDorRestrictions()
                .b(d.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public b_2<List<Match>> getMatchEvent(Long matchId, Long sportId) {
        // matchId goes before sportId, and a single match still comes back as a list.
        return api.getMatchEvent(matchId, sportId, 1)
                .b(d.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public b_2<List<String>> getSectionsBySport(Long sportId) {
        // Only sportId is sent, with no trailing 1.
        return api.getSectionsBySport(sportId)
                .b(d.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public b_2<List<Match>> getMatchesByTeamId(Long sportId, int page, int pageSize, Long teamId) {
        // Has the same shape as getTodayMatches, with teamId in place of the date.
        return api.getMatchesByTeamId(sportId, page, pageSize, teamId, 1)
                .b(d.g.a_2.a())
                .a(a_2.a());
    }
}
