package com.evtario.sportpesa.fundsmodule.data.models.cash_in;

/**
 * A header the card payment page is opened with.
 */
@org.parceler.Parcel
public class CashInOutHeader {
    public String key;
    public String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
