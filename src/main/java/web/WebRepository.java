/*
 * Fetches HelpResponse help text through WebAPI, either for a market of a sport or for a market of
 * an event. Each call prefixes the locale and runs on the IO scheduler, with results on the main
 * thread.
 */
package web;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.evtario.sportpesa.data.models.HelpResponse;
import com.evtario.sportpesa.data.network.api.WebAPI;

import rx.Observable;

public class WebRepository {

    public WebAPI webApi;

    public WebRepository(WebAPI webApi) {
        this.webApi = webApi;
    }

    public Observable<HelpResponse> fetchHelpMarket(String locale, Long sportId, Long marketId) {
        // For locale "en" the API receives "locale=en"; string concatenation turns a null locale
        // into "locale=null".
        return webApi.getHelpMarket("locale=" + locale, sportId, marketId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    /** The help text of one market of an event, in the given language. */
    public Observable<HelpResponse> getMarketHelp(String locale, long eventId, long marketId) {
        return webApi.getEventMarketHelp("locale=" + locale, eventId, marketId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }
}
