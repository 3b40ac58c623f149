package com.evtario.sportpesa.data.models.place_bet;

/**
 * One selection of a live or bet builder bet as it is sent: the selection and its odds, the
 * market (sequence, id and name), the event, the picked outcome, the sport and the event's name.
 */
public class LiveSimpleBet {
    private Long selectionId;
    private String odds;
    private Integer sequence;
    private Long marketId;
    private Long eventId;
    private String marketName;
    private String outcome;
    private Long sportId;
    private String eventName;

    public LiveSimpleBet(Long selectionId, String odds, Integer sequence, Long marketId, Long eventId,
                         String marketName, String outcome, Long sportId, String eventName) {
        this.selectionId = selectionId;
        this.odds = odds;
        this.sequence = sequence;
        this.marketId = marketId;
        this.eventId = eventId;
        this.marketName = marketName;
        this.outcome = outcome;
        this.sportId = sportId;
        this.eventName = eventName;
    }
}
