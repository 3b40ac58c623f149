/*
 * Handles a broadcast that carries market data for a MatchesFragment. It parses two JSON market
 * lists from the extras, stores the sport id and hides progress. It then refreshes the
 * not-available icon and the adapter, and finally asks the presenter to reload the match list with
 * the current odds filter.
 */
package app.matches.callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.ui.base.NotAvailableHolder;
import com.evtario.sportpesa.ui.home.matches.MatchesFragment;

import java.util.List;

public class MatchesDataReceiver extends BroadcastReceiver {
    public final MatchesFragment fragment;

    public MatchesDataReceiver(MatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents without extras are ignored entirely, so fragment state stays as it was.
        if (intent != null && intent.getExtras() != null) {
            Bundle b = intent.getExtras();
            Gson g = new Gson();

            // The object and content extras are JSON arrays of Market, read through two TypeToken
            // subclasses that both capture List<Market>.
            fragment.markets = g.fromJson(b.getString("object"),
                    new ObjectMarketListToken(this).getType());
            List<Market> contentMarkets = g.fromJson(b.getString("content"),
                    new ContentMarketListToken(this).getType());
            // The id is stored before the adapter and presenter calls below, because both read
            // fragment.sportId.
            fragment.sportId = b.getLong("id");
            fragment.setProgressVisible(false);

            NotAvailableHolder notAvailableHolder = fragment.notAvailableHolder;
            if (notAvailableHolder != null)
                notAvailableHolder.setIcon(fragment.getIconRes());
            // The adapter and presenter may not exist yet, so each step is skipped on null while
            // the parsed data stays on the fragment.
            if (fragment.adapter != null) {
                fragment.getAdapter().soccerMode = fragment.userAuthenticated;
                fragment.getAdapter().setMarkets(fragment.markets, contentMarkets,
                        fragment.sportId);
            }

            helpers.theme.DebugLog.log("kjansdjadjabsda matchesFragment onReceive tabType:" + fragment.listType);

            if (fragment.presenter != null) {
                // The presenter gets the freshly parsed markets before loading, so the reload uses
                // this broadcast's data.
                fragment.presenter.markets = fragment.markets;
                fragment.presenter.loadHighlightsOrToday(fragment.listType, fragment.sportId,
                        false, false, true, fragment.oddsFilter);
            }
        }
    }
}
