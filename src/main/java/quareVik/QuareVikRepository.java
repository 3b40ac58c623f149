package quareVik;

import com.evtario.sportpesa.data.models.watch_and_bet.QuareVik;
import com.evtario.sportpesa.data.network.api.QuareVikAPI;

import java.util.List;

import m.h_2;

public class QuareVikRepository {

    public QuareVikAPI quareVikApi;

    public QuareVikRepository(QuareVikAPI quareVikApi) {
        this.quareVikApi = quareVikApi;
    }

    /**
     * No token is passed; the event id and outcome ids reach getEvents unchanged, null or empty
     * included.
     */
    public h_2<List<QuareVik>> fetchEvents(Long eventId,
                                              List<Long> outcomeIds
    ) {
        return quareVikApi.getEvents(eventId, outcomeIds)
            .f(m.w.a.a())
            .d(m.r.b.a.a());
    }
}
