package app.di.balance;

import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotDeserializer;
import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.MarketDeserializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;

import javax.inject.Provider;

import app.config.AppConfig;

/**
 * Builds the JSON parser; the non-casino app registers the jackpot and market deserializers.
 */
public final class GsonProvider implements Provider {
    public final NetworkModule module;

    @Override
    public Object get() {
        f.g.c.r gsonInstance;
        Objects.requireNonNull(this.module);
        // The branch is chosen on each get() from AppConfig.isCasino().
        if (AppConfig.isCasino()) {
            f.g.c.i0.u internalDefault = f.g.c.i0.u.d;
            f.g.c.d0 longSerializationPolicy = f.g.c.d0.DEFAULT;
            f.g.c.i_2 fieldNamingPolicy = f.g.c.i_2.IDENTITY;
            HashMap map = new HashMap<>();
            ArrayList factories = new ArrayList<>();
            ArrayList moreFactories = new ArrayList<>();
            ArrayList allFactories = new ArrayList<>();
            // Both source lists are empty, so the reversal changes nothing and the casino instance
            // gets no extra factories.
            allFactories.addAll(factories);
            Collections.reverse(allFactories);
            allFactories.addAll(moreFactories);
            gsonInstance = new f.g.c.r(internalDefault, fieldNamingPolicy, map, true, false, false, true, true, false, false, longSerializationPolicy, allFactories);
        } else {
            f.g.c.s gsonBuilder = new f.g.c.s();
            gsonBuilder.l = true;
            gsonBuilder.g = true;
            // Only the non-casino instance parses JackpotSummary and Market through these
            // deserializers.
            gsonBuilder.b(JackpotSummary.class, new JackpotDeserializer());
            gsonBuilder.b(Market.class, new MarketDeserializer());
            gsonInstance = gsonBuilder.a();
        }
        return gsonInstance;
    }

    public GsonProvider(NetworkModule networkModule) {
        this.module = networkModule;
    }
}
