/*
 * Receives a broadcast carrying market lists as JSON and a sport id, and stores them on the
 * upcoming fragment. It then resets the fragment's list and adapter and starts a new upcoming load
 * with the fragment's current filters. Both the "object" and "content" extras are parsed as lists
 * of Market through MarketListTypeToken.
 */
package app.home.upcoming.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evtario.sportpesa.ui.home.upcoming.UpcomingFragment;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

public class DataBroadcastReceiver extends BroadcastReceiver {

    public final UpcomingFragment fragment;

    public DataBroadcastReceiver(UpcomingFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context ctx, Intent inc) {
        // A broadcast without extras is ignored and the fragment is left unchanged.
        if (inc == null || inc.getExtras() == null) {
            return;
        }

        Bundle bundle = inc.getExtras();
        Gson gson = new Gson();
        Type type = new MarketListTypeToken(this).getType();
        // Gson returns null for a missing "object" extra, so markets can become null here.
        fragment.markets = (List) gson.fromJson(bundle.getString("object"), type);
        List content = (List) gson.fromJson(bundle.getString("content"), type);
        // getLong gives 0 when the "id" extra is absent.
        fragment.sportId = bundle.getLong("id");

        fragment.setProgressVisible(false);

        if (fragment.notAvailableHolder != null) {
            fragment.notAvailableHolder.setIcon(fragment.getIconRes());
        }

        // The list is cleared before the adapter gets the new markets. The presenter load runs
        // last, so it uses the markets just stored.
        fragment.clearMatches();
        fragment.setSwipeRefreshing(true);
        if (fragment.adapter != null) {
            fragment.adapter.soccerMode = fragment.userAuthenticated;
            fragment.adapter.showAllMatches = false;
            fragment.adapter.showOnlyLive = false;
            fragment.adapter.setMarkets(fragment.markets, content, fragment.sportId);
        }

        if (fragment.matchListPresenter != null) {
            fragment.matchListPresenter.markets = fragment.markets;
            fragment.matchListPresenter.loadUpcoming(
                    fragment.sportId,
                    false,
                    true,
                    fragment.fromDateMillis,
                    fragment.toDateMillis,
                    fragment.leagueId,
                    fragment.searchQuery,
                    fragment.oddsFilter);
        }
    }
}
