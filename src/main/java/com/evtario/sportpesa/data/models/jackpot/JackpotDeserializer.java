package com.evtario.sportpesa.data.models.jackpot;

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
        Gson gson = new Gson();
        JackpotSummary jackpotSummary = json == null ? null : gson.fromJson(json, JackpotSummary.class);

        JsonObject jsonObject = json.getAsJsonObject();

        // Deserialize isMegaActive separately, it can be received either as a boolean or as a number
        if (jsonObject.has(KEY_IS_MEGA_ACTIVE)) {
            JsonElement isMegaEl = jsonObject.get(KEY_IS_MEGA_ACTIVE);

            // Values that are instances of JsonNull, or whose text is empty, are not parsed, so both mega
            // flags stay unset for them.
            if (isMegaEl != null && !(isMegaEl instanceof JsonNull)
                    && !TextUtils.isEmpty(isMegaEl.toString())) {
                Object isMegaValue = new Gson().fromJson(isMegaEl.toString(), new TypeToken<Object>() {
                }.getType());

                if (isMegaValue instanceof Boolean) {
                    jackpotSummary.setMegaActiveBool((Boolean) isMegaValue);
                } else {
                    // Anything that is not a Boolean is cast to Double and truncated toward zero,
                    // so 1.0 gives 1 and 0.9 gives 0.
                    jackpotSummary.setMegaActiveInt((int) ((double) ((Double) isMegaValue)));
                }
            }
        }

        return jackpotSummary;
    }
}
