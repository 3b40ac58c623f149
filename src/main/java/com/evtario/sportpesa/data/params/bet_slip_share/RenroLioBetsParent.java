package com.evtario.sportpesa.data.params.bet_slip_share;

/**
 * One bet of a shared bet slip as it is sent: the event id (a number, or the JP2020 match id as text), the bet's status and kind, and the
 * comma-separated ids (event, kind or market, selection) the server indexes it by.
 */
public class RenroLioBetsParent {
    public Object id;
    public String status;
    public String type;
    public String eventIds;

    public RenroLioBetsParent(Object id, String status, String type, String eventIds) {
        this.id = id;
        this.status = status;
        this.type = type;
        this.eventIds = eventIds;
    }
}
