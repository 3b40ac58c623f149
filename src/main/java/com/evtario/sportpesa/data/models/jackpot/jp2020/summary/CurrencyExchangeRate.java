/*
 * Wraps an optional ExchangeRate and a main currency sign; the outer getters fall back to "" or a
 * zero rate when exchangeRate is null.
 */
package com.evtario.sportpesa.data.models.jackpot.jp2020.summary;

import app.registration.util.NullSafe;

import java.math.BigDecimal;

public class CurrencyExchangeRate {
    public ExchangeRate exchangeRate;
    public String mainCurrencySign;
    public String getFromCurrency() {
        return exchangeRate!=null ? exchangeRate.getFromSign() : "";
    }
    public String getToCurrency() {
        return exchangeRate!=null ? exchangeRate.getToSign() : "";
    }
    public BigDecimal getRate() {
        // BigDecimal.valueOf goes through Double.toString, so 0.1 stays 0.1; a null exchangeRate
        // gives 0.0 with scale 1.
        return BigDecimal.valueOf(exchangeRate!=null ? exchangeRate.getRate() : 0);
    }
    public String getMainCurrencySign() {
        return NullSafe.orEmpty(mainCurrencySign);
    }
    /**
     * Not static, so each instance needs an enclosing CurrencyExchangeRate.
     */
    public class ExchangeRate {
        public String fromSign;
        public Double rate;
        public String toSign;
        public String getFromSign() {
            return NullSafe.orEmpty(fromSign);
        }
        public double getRate() {
            return NullSafe.orZeroDouble(rate);
        }
        public String getToSign() {
            return NullSafe.orEmpty(toSign);
        }
    }
}
