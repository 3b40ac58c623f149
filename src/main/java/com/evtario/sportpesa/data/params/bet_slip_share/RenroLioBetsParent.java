package com.evtario.sportpesa.data.params.bet_slip_share;

/**
 * One bet of a shared bet slip as it is sent: the event id, the bet's status and kind, and the
 * comma-separated ids (event, kind or market, selection) the server indexes it by.
 */
public class RenroLioBetsParent {
    public long id;
    public String status;
    public String type;
    public String eventIds;

    public RenroLioBetsParent(long id, String status, String type, String eventIds) {
        this.id = id;
        this.status = status;
        this.type = type;
        this.eventIds = eventIds;
    }
}
