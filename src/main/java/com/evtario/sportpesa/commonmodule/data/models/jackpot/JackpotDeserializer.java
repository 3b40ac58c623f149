/*
 * Turns a JSON object into a JackpotSummary in two passes. First a plain Gson instance fills the
 * fields by reflection. Then the "is_mega_active" value is examined on its own and stored through
 * one of two setters, chosen by its JSON type. JackpotSummary.isActive later reads whichever of
 * the two fields was set.
 */
package com.evtario.sportpesa.commonmodule.data.models.jackpot;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class JackpotDeserializer implements JsonDeserializer<JackpotSummary> {
    private static final String KEY_IS_MEGA_ACTIVE = "is_mega_active";

    @Override
    public JackpotSummary deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Extract the object without a custom deserializer
        JackpotSummary jackpotSummary = new Gson().fromJson(json, JackpotSummary.class);

        // getAsJsonObject requires the input to be a JSON object rather than an array or
        // primitive.
        JsonObject obj = json.getAsJsonObject();

        // The value of KEY_IS_MEGA_ACTIVE may be either a boolean or a number
        if (obj.has(KEY_IS_MEGA_ACTIVE)) {
            JsonElement megaActive = obj.get(KEY_IS_MEGA_ACTIVE);

            if (megaActive == null)
                return jackpotSummary;

            if (megaActive instanceof JsonNull)
                return jackpotSummary;

            if (!TextUtils.isEmpty(megaActive.toString())) {
                // Parsing as Object lets Gson pick the type: true/false become Boolean and numbers
                // become Double, so 1 becomes 1.0 and then 1 through intValue.
                Object object = new Gson().fromJson(megaActive.toString(), new TypeToken<Object>() {
                }.getType());

                if (object instanceof Boolean)
                    jackpotSummary.setMegaActiveBool((Boolean) object);
                else
                    jackpotSummary.setMegaActiveInt(((Double)object).intValue());
            }
        }

        return jackpotSummary;
    }
}
