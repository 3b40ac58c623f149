/*
 * Creates a new Gson on every get() call, in one of two configurations chosen by
 * AppConfig.isCasino(); the module is only checked for null. Both configurations serialize nulls,
 * so null fields are written out instead of being dropped.
 */
package app.di.balance;

import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotDeserializer;
import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.MarketDeserializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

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
        Gson gsonInstance;
        Objects.requireNonNull(this.module);
        if (AppConfig.isCasino()) {
            // Serializes nulls and pretty-prints; no extra type adapters.
            gsonInstance = new GsonBuilder().serializeNulls().setPrettyPrinting().create();
        } else {
            GsonBuilder gsonBuilder = new GsonBuilder();
            // Allows NaN and Infinity doubles to be written; without this setting, Gson throws
            // IllegalArgumentException on them.
            gsonBuilder.serializeSpecialFloatingPointValues();
            gsonBuilder.serializeNulls();
            // registerTypeAdapter matches the exact declared type, so only values declared as
            // JackpotSummary or Market go through these deserializers, not their subclasses.
            gsonBuilder.registerTypeAdapter(JackpotSummary.class, new JackpotDeserializer());
            gsonBuilder.registerTypeAdapter(Market.class, new MarketDeserializer());
            gsonInstance = gsonBuilder.create();
        }
        return gsonInstance;
    }

    public GsonProvider(NetworkModule networkModule) {
        this.module = networkModule;
    }
}
