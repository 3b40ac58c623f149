/*
 * Turns a JSON market object into a Market whose "id" may be a string or a number. A plain Gson
 * maps the fields, and then the "id" value is parsed again and routed to setIdStr or setIdNumber.
 */
package com.evtario.sportpesa.commonmodule.data.models.market;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class MarketDeserializer implements JsonDeserializer<Market> {

    private final static String KEY_ID = "id";

    @Override
    public Market deserialize(JsonElement json, Type typeOfT,
            JsonDeserializationContext context) {

        // A fresh Gson has no adapter registered for Market, so this parse never calls back into
        // this deserializer.
        Gson gson = new Gson();
        Market market = gson.fromJson(json, Market.class);

        JsonObject obj = json.getAsJsonObject();
        if (!obj.has(KEY_ID)) return market;

        JsonElement tmp = obj.get(KEY_ID);
        if (tmp == null || tmp instanceof JsonNull) return market;

        // Parsed as Object, a JSON number becomes a Double, so "id": 123 gives 123.0 and then
        // idNumber 123.
        Object val = gson.fromJson(tmp.toString(), new TypeToken<Object>() {}.getType());

        if (val instanceof String) {
            market.setIdStr((String) val);
        } else {
            market.setIdNumber(((Double) val).longValue());
        }

        return market;
    }
}
