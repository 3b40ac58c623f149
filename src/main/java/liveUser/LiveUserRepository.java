package liveUser;

import com.evtario.sportpesa.data.models.place_bet.PlaceLiveBetResponse;
import com.evtario.sportpesa.data.network.api.LiveUserAPI;
import com.evtario.sportpesa.data.params.place_bet.PlaceLiveBetRequest;

import m.h_2;

public class LiveUserRepository {

    public LiveUserAPI liveUserApi;

    public LiveUserRepository(LiveUserAPI liveUserApi) {
        this.liveUserApi = liveUserApi;
    }

    /**
     * All four arguments reach placeBet in this order; swapping userAgent and term, both Strings,
     * would still compile.
     */
    public h_2<PlaceLiveBetResponse> placeLiveBet(String userToken,
                                                  String userAgent,
                                                  String term,
                                                  PlaceLiveBetRequest request
    ) {
        return liveUserApi.placeBet(userToken, userAgent, term, request)
                .f(m.w.a.a())
                .d(m.r.b.a.a());
    }
}
