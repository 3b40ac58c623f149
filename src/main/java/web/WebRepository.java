package web;

import com.evtario.sportpesa.data.models.HelpResponse;
import com.evtario.sportpesa.data.network.api.WebAPI;

import m.h_2;

public class WebRepository {

    public WebAPI webApi;

    public WebRepository(WebAPI webApi) {
        this.webApi = webApi;
    }

    public h_2<HelpResponse> fetchHelpMarket(String locale, Long sportId, Long marketId) {
        // The locale is sent with a prefix: "en" becomes "locale=en", and null becomes
        // "locale=null".
        return webApi.getHelpMarket("locale=" + locale, sportId, marketId)
            .f(m.w.a.a())
            .d(m.r.b.a.a());
    }
}
