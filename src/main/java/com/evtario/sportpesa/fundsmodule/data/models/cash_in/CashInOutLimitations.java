package com.evtario.sportpesa.fundsmodule.data.models.cash_in;

/**
 * Minimum and maximum amount of one cash-in or cash-out method, by the method's id.
 */
public class CashInOutLimitations {
    private String id;
    private double minimum;
    private double maximum;

    public String getId() {
        return id;
    }

    public double getMinimum() {
        return minimum;
    }

    public double getMaximum() {
        return maximum;
    }
}
