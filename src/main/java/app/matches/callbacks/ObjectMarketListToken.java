package app.matches.callbacks;

import com.google.gson.reflect.TypeToken;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;

import java.util.List;

/**
 * Subclassing TypeToken keeps List<Market> visible to Gson at runtime despite erasure.
 */
public class ObjectMarketListToken extends TypeToken<List<Market>>{
    // The receiver is only the enclosing instance of this token.
    public ObjectMarketListToken(MatchesDataReceiver receiver) {}
}
