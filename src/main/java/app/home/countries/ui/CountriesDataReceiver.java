/*
 * Broadcast receiver that unpacks market data into a CountriesFragment. Using Gson, it decodes the
 * "object" extra into fragment.markets and the "content" extra into a local market list. It stores
 * the "id" extra as selectedSportId, which is 0 when absent, hides progress and refreshes the
 * placeholder icon. It then pushes the markets to the adapter and to the presenter, which reloads
 * countries for that sport.
 */
package app.home.countries.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.ui.home.countries.CountriesFragment;

import java.util.List;

public class CountriesDataReceiver extends BroadcastReceiver {

    private final CountriesFragment fragment;

    public CountriesDataReceiver(CountriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        //has received array of data
        if (intent != null && intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            //unpack
            Gson gson = new Gson();

            // Gson returns null for a null string, so a missing extra leaves markets or content
            // null.
            fragment.markets = gson.fromJson(bundle.getString("object"),
                    new MarketListTypeToken(this).getType());
            List<Market> content = gson.fromJson(bundle.getString("content"),
                    new ContentListTypeToken(this).getType());
            //initialize data
            fragment.selectedSportId = bundle.getLong("id");
            //disable progress
            fragment.setProgressVisible(false);
            //set icon res
            if (fragment.notAvailableHolder != null)
                fragment.notAvailableHolder.setIcon(fragment.getIconRes());
            //update the adapter if it exists
            if (fragment.adapter != null) {
                // markets and selectedSportId are assigned above before the adapter and presenter
                // read them; soccerMode mirrors marketsVisible.
                fragment.adapter.soccerMode = fragment.marketsVisible;
                fragment.adapter.setMarkets(fragment.markets, content, fragment.selectedSportId);
            }
            if (fragment.dataPresenter != null) {
                fragment.dataPresenter.markets = fragment.markets;
                fragment.dataPresenter.loadSportCountries(fragment.selectedSportId, false,
                        false);
            }
        }
    }
}
