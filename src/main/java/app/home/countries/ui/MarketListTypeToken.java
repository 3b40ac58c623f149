/*
 * Gson TypeToken subclass capturing List<Market>; CountriesDataReceiver uses its getType() to
 * decode the "object" extra.
 */
package app.home.countries.ui;

import com.google.gson.reflect.TypeToken;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;

import java.util.List;

public class MarketListTypeToken extends TypeToken<List<Market>> {
    public MarketListTypeToken(CountriesDataReceiver countriesDataReceiver) {
    }
}
