package com.evtario.sportpesa.commonmodule.data.models.auth;

/**
 * How the user's currency is written: decimal places, decimal point and thousands separator.
 */
public class CurrencyFormat {
    public Long decimalPlaces;
    public String decimalPoint;
    public String thousandsSeparator;
}
