package com.evtario.sportpesa.data.models.bet_slip_share.shareable_data;

/**
 * The kind of a shared slip ("prematch", "live" or "jackpot"), read first to pick its parser.
 */
public class TypeShareable {
    public String type;

    public String getType() {
        return type;
    }
}
