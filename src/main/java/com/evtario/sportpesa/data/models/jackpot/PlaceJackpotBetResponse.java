/*
 * Reads the result of placing a jackpot bet: return code, balance, description, and message text,
 * place and type. Each getter passes its nullable field through a NullSafe helper.
 */
package com.evtario.sportpesa.data.models.jackpot;

import app.registration.util.NullSafe;

public class PlaceJackpotBetResponse {

    private Integer return_code;
    private Double balance;
    private String description;
    private String msgtext;
    private String msgplace;
    private String msgtype;

    public double getBalance() {
        return NullSafe.orZeroDouble(balance);
    }

    public String getDescription() {
        return NullSafe.orEmpty(description);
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

    public int getReturnCode() {
        return NullSafe.orZeroInt(return_code);
    }

    /**
     * The comparison ignores case, so a message type of WARNING or Warning also counts.
     */
    public boolean isWarning() {
        return getMsgType().equalsIgnoreCase("warning");
    }
}
