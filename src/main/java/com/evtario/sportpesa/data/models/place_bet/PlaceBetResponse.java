/*
 * Holds the reply to a bet placement: balance, game id, total odds, a message with its type and
 * place, and any odds that changed. Its getters replace null with zero, false or an empty string,
 * and its predicates match the message fields against the listed constants.
 */
package com.evtario.sportpesa.data.models.place_bet;

import app.registration.util.NullSafe;

import java.util.List;

public class PlaceBetResponse {

    /**
     * These values are matched case-insensitively against the msgtype and msgplace fields by the
     * predicates below.
     */
    public static final String
            // Codes sent in json msgtype
            MSG_TYPE_ERR = "error",
            MSG_TYPE_WARN = "warning",

            // Codes sent in json msgplace
            MSG_PLACE_BET = "bet",
            MSG_PLACE_BET_AMOUNT_ERROR = "bet_amount_err",
            MSG_PLACE_GENERAL = "general",
            MSG_PLACE_LOCAL = "local";

    private Double balance, total_coeff;
    private Long game_id;
    private List<SimpleBet> modified_odds;
    private Boolean changed;
    private Integer return_code, multiplier;
    private String msgplace, msgtext, msgtype, short_bet_id;

    public PlaceBetResponse() {
    }

    public double getBalance() {
        return NullSafe.orZeroDouble(balance);
    }

    public long getGameId() {
        return NullSafe.orZeroLong(game_id);
    }

    /**
     * Unlike the other getters, this one returns the raw list, which may be null.
     */
    public List<SimpleBet> getModifiedOdds() {
        return modified_odds;
    }

    public String getMsgPlace() {
        return NullSafe.orEmpty(msgplace);
    }

    public String getMsgText() {
        return NullSafe.orEmpty(msgtext);
    }

    public String getMsgType() {
        return NullSafe.orEmpty(msgtype);
    }

    public int getMultiplier() {
        return NullSafe.orZeroInt(multiplier);
    }

    public int getReturnCode() {
        return NullSafe.orZeroInt(return_code);
    }

    public String getShortBetId() {
        return NullSafe.orEmpty(short_bet_id);
    }

    /**
     * The declared type is boxed, but the result is never null because a missing value becomes
     * 0.0.
     */
    public Double getTotalCoeff() {
        return NullSafe.orZeroDouble(total_coeff);
    }

    public boolean isChanged() {
        return NullSafe.orFalse(changed);
    }

    /**
     * msgplace "BET" also matches. An absent msgplace reads as empty and matches none of these
     * predicates.
     */
    public boolean isPlaceBet() {
        return getMsgPlace().equalsIgnoreCase(MSG_PLACE_BET);
    }

    public boolean isPlaceGeneral() {
        return getMsgPlace().equalsIgnoreCase(MSG_PLACE_GENERAL);
    }

    public boolean isPlaceLocal() {
        return getMsgPlace().equalsIgnoreCase(MSG_PLACE_LOCAL);
    }

    public boolean isWarning() {
        return getMsgType().equalsIgnoreCase(MSG_TYPE_WARN);
    }
}
