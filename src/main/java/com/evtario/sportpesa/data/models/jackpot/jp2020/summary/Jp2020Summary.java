package com.evtario.sportpesa.data.models.jackpot.jp2020.summary;

/**
 * The JP2020 jackpot summary the server returns: the bet amounts, the prizes and the currency
 * exchange rate of the running jackpot.
 */
public class Jp2020Summary {
    public Jp2020BetAmounts jackpotBetAmounts;
    public Jp2020Prizes jackpotPrizes;
    public CurrencyExchangeRate currencyExchangeRate;
}
