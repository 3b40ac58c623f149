package com.evtario.sportpesa.data.models.live;

/**
 * A live event's status update from the socket: the event id and its new state.
 */
public class LiveEventBasicInfo {

    private long id;
    private State state;

    public long getId() {
        return id;
    }

    public State getState() {
        return state;
    }
}
