package com.evtario.sportpesa.data.models.settings.deposit_limit;

/**
 * One deposit limit record: its id, amount, status (1 active) and the time it counts from.
 */
public class DepositLimitIOM {
    private long id;
    private double limit_amount;
    private int status;
    private String from_timestamp;

    public long getId() {
        return id;
    }

    public double getLimitAmount() {
        return limit_amount;
    }

    public int getStatus() {
        return status;
    }

    public String getFromTimeStamp() {
        return from_timestamp;
    }
}
