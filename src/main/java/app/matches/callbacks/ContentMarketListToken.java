package app.matches.callbacks;

import com.google.gson.reflect.TypeToken;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;

import java.util.List;

/**
 * Same List<Market> type as ObjectMarketListToken, used for the "content" extra.
 */
public class ContentMarketListToken extends TypeToken<List<Market>>{
    // The receiver is only the enclosing instance of this token.
    public ContentMarketListToken(MatchesDataReceiver receiver) {}
}
