/*
 * Login result holding account, session and locale data together with a nested CurrencyFormat.
 * When unparcelled, LoginResponse$$Parcelable sets the private fields by name through
 * InjectionUtil and the public ones directly, so renaming a field here means changing the matching
 * string there. Many String getters route their field through NullSafe helpers, while getCurrency,
 * getEmail, getIdNumber and getStatus return the raw value.
 */
package com.evtario.sportpesa.commonmodule.data.models.auth;

import app.config.AppConfig;
import app.registration.util.NullSafe;

import java.math.BigDecimal;

public class LoginResponse {

    private BigDecimal userId;
    private String language;
    private String phone;
    private String email;
    private Double balance;
    private String username;
    private String idNumber;
    private String currency;
    private String countryName;
    public String countryISO;
    private String status;
    private String token;
    public Boolean hasPlacedBets;
    private String freeJackpot;
    private String marketLayout;
    public String ppVersion, ppLastVersion, tcVersion, tcLastVersion;
    public CurrencyFormat currencyFormat;
    private Integer operator;

    public static final String FREE_JACKPOT_ENABLED = "free jackpot";
    public static final String FREE_JACKPOT_USED = "free jackpot used";
    public static final String NO_FREE_JACKPOT = "no free jackpot";

    /**
     * The AppConfig checks run in order, so isTanzania wins over isKenya and isKenya wins over
     * isIom. Only the isIom branch returns the stored countryISO, and when none of the checks
     * holds the result is the empty string.
     */
    public String getCountryISO() {
        if (AppConfig.isTanzania()) {
            return "tz";
        }
        if (AppConfig.isKenya()) {
            return "ke";
        }
        if (AppConfig.isIom()) {
            return countryISO;
        }
        return "";
    }

    public String getCountryName() {
        return NullSafe.orEmpty(countryName);
    }

    public String getCurrency() {
        return currency;
    }

    public CurrencyFormat getCurrencyFormat() {
        return currencyFormat;
    }

    public String getEmail() {
        return email;
    }

    public String getFreeJackpot() {
        return NullSafe.orEmpty(freeJackpot);
    }

    public Boolean getHasPlacedBets() {
        return hasPlacedBets;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getLanguage() {
        return NullSafe.orEmpty(language);
    }

    public String getMarketLayout() {
        return NullSafe.orEmpty(marketLayout);
    }

    /**
     * The parcel keeps a null operator distinct from a value, but this getter hands the field to
     * NullSafe.orZeroInt and returns a primitive int.
     */
    public int getOperator() {
        return NullSafe.orZeroInt(operator);
    }

    public String getPhone() {
        return NullSafe.orEmpty(phone);
    }

    public String getPpLastVersion() {
        return NullSafe.orEmpty(ppLastVersion);
    }

    public String getPpVersion() {
        return NullSafe.orEmpty(ppVersion);
    }

    public String getStatus() {
        return status;
    }

    public String getTcLastVersion() {
        return NullSafe.orEmpty(tcLastVersion);
    }

    public String getTcVersion() {
        return NullSafe.orEmpty(tcVersion);
    }

    public String getToken() {
        return NullSafe.orEmpty(token);
    }

    public String getUserId() {
        return String.valueOf(userId);
    }

    /**
     * BigDecimal.longValue drops any fractional part, so a userId of 12.9 yields 12.
     */
    public long getUserIdLong() {
        return userId.longValue();
    }

    public String getUsername() {
        return NullSafe.orEmpty(username);
    }

    public boolean isMarketLayoutValid() {
        return NullSafe.isNotBlank(marketLayout);
    }
}
