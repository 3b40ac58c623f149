package com.evtario.sportpesa.data.models.jackpot;

import android.text.TextUtils;

import com.google.a.b.a.e_2;
import com.google.a.b.i;
import com.google.a.c.a_2;
import com.google.a.f;
import com.google.a.j;
import com.google.a.k;
import com.google.a.l;
import com.google.a.n;
import com.google.a.o;

import java.lang.reflect.Type;

public class JackpotDeserializer implements k<JackpotSummary> {

    private static final String KEY_IS_MEGA_ACTIVE = "is_mega_active";

    @Override
    public JackpotSummary deserialize(l json, Type typeOfT, j context) {
        f gson = new f();
        Object summaryObject = json == null ? null : gson.a(new e_2(json), JackpotSummary.class);
        JackpotSummary jackpotSummary = (JackpotSummary) i.a(JackpotSummary.class).cast(summaryObject);

        o jsonObject = json.g();

        // Deserialize isMegaActive separately, it can be received either as a boolean or as a number
        if (jsonObject.a.containsKey(KEY_IS_MEGA_ACTIVE)) {
            l isMegaEl = jsonObject.a.get(KEY_IS_MEGA_ACTIVE);

            // Values that are instances of n, or whose text is empty, are not parsed, so both mega
            // flags stay unset for them.
            if (isMegaEl != null && !(isMegaEl instanceof n)
                    && !TextUtils.isEmpty(isMegaEl.toString())) {
                Object obj = new f().a(isMegaEl.toString(), new a_2<Object>() {
                }.getType());

                if (obj instanceof Boolean) {
                    jackpotSummary.setMegaActiveBool((Boolean) obj);
                } else {
                    // Anything that is not a Boolean is cast to Double and truncated toward zero,
                    // so 1.0 gives 1 and 0.9 gives 0.
                    jackpotSummary.setMegaActiveInt((int) ((double) ((Double) obj)));
                }
            }
        }

        return jackpotSummary;
    }
}
