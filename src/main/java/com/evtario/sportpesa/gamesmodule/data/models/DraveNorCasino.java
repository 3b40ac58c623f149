/*
 * Holds one casino history entry as parsed by Gson. Each getter passes its field through
 * `NullSafe.orEmpty` or `NullSafe.orZeroDouble`, so a key missing from the JSON reaches those
 * helpers as null.
 */
package com.evtario.sportpesa.gamesmodule.data.models;

import com.google.gson.annotations.SerializedName;
import app.registration.util.NullSafe;

public class DraveNorCasino {

    private String game_name;
    private String id;
    @SerializedName("return")
    private Double returnValue;
    private Double stake;
    private String time;
    @SerializedName("void")
    private Double voidValue;

    public String getGameName() {
        return NullSafe.orEmpty(game_name);
    }

    public String getId() {
        return NullSafe.orEmpty(id);
    }

    public double getReturnValue() {
        return NullSafe.orZeroDouble(returnValue);
    }

    public double getStake() {
        return NullSafe.orZeroDouble(stake);
    }

    public String getTime() {
        return NullSafe.orEmpty(time);
    }

    public double getVoidValue() {
        return NullSafe.orZeroDouble(voidValue);
    }
}
