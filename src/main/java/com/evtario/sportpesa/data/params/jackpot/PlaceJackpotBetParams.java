/*
 * Bundles the values for placing a jackpot bet. With no getters, its fields can only be read
 * reflectively, for example by a serializer.
 */
package com.evtario.sportpesa.data.params.jackpot;

public class PlaceJackpotBetParams {
    private String usr;
    private String token;
    private Integer jackpot_id;
    private Boolean mega;
    private String bet_string;
    private Integer operator_id;
    private int source;


    public PlaceJackpotBetParams(String usr, String token, Integer jackpot_id, Boolean mega, String bet_string,Integer operator_id) {
        this.usr = usr;
        this.token = token;
        this.jackpot_id = jackpot_id;
        this.mega = mega;
        this.bet_string = bet_string;
        this.operator_id = operator_id;
        // Every instance gets source 22, and no constructor argument changes it.
        source = 22;
    }
}
