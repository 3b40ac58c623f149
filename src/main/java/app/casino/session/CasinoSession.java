/*
 * Pairs the given CasinoAPI with a random UUID string generated once, when the session object is
 * constructed.
 */
package app.casino.session;

import com.evtario.sportpesa.gamesmodule.data.network.CasinoAPI;

import java.util.UUID;

public class CasinoSession implements SessionStore {

    public String sessionId;
    public CasinoAPI casinoApi;

    public CasinoSession(CasinoAPI casinoApi) {
        this.sessionId = UUID.randomUUID().toString();
        this.casinoApi = casinoApi;

    }
}
