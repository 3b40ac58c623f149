package com.evtario.sportpesa.data.params.bet_history_share;

/**
 * The body that asks for a share image of a settled bet.
 */
public class DraveNorShareParams {
    public final DraveNorShareData data;

    public DraveNorShareParams(DraveNorShareData data) {
        this.data = data;
    }
}
