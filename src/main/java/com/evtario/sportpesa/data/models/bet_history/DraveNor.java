/*
 * Describes one bet in the user's history: ids, type code, stake, amounts, possible wins, tax
 * figures, status and result. It also holds shared string constants for periods, bet types,
 * statuses and outcome results. Amounts arrive as strings. The two Number getters convert tax and
 * after-tax win to doubles and fall back to 0 when the text fails the blank or numeric check. Time
 * comes either as a Date, formatted by getDateTimeStr, or as a BigDecimal reduced to a long by
 * getTimestamp.
 */
package com.evtario.sportpesa.data.models.bet_history;

import static app.registration.util.DateUtils2.formatDateOrEmpty;
import static app.registration.util.NullSafe.isNotBlank;
import static app.registration.util.NullSafe.isNumeric;
import static app.registration.util.NullSafe.orEmpty;
import static app.registration.util.NullSafe.orZeroDecimal;
import static app.registration.util.NullSafe.orZeroDouble;
import static app.registration.util.NullSafe.orZeroInt;
import static app.registration.util.NullSafe.orZeroLong;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Bet history entry. Most getters wrap their field in a NullSafe fallback. The four transient
 * fields are filled only through the setters, and they are the only state that
 * DraveNor$$Parcelable writes and reads back.
 */
public class DraveNor {

    public static final String LAST_MONTH = "last_month";
    public static final String LAST_WEEK = "last_week";
    public static final String YESTERDAY = "yesterday";
    public static final String TODAY = "today";

    // bet types
    public static final String SINGLEBET_TYPE = "SB";
    public static final String MULTIBET_TYPE = "MB";
    public static final String LIVE_SINGLE_TYPE = "LSB";
    public static final String LIVE_MULTIBET_TYPE = "LMB";
    public static final String JENGA_BET_TYPE = "CUSTOM";
    public static final String REGULAR_JP_TYPE = "JP";
    public static final String MEGA_JP_TYPE = "MJP";
    public static final String JP_2020_TYPE = "Mega Jackpot 20";
    public static final String BET_GAMES = "VelriMex";
    public static final String BET_GAMES_BET = "VelriMex bet";
    public static final String LUCKY_NUMBERS = "Lucky Numbers";
    public static final String ESPORT_SB = "E-sport-SB";
    public static final String ESPORT_MB = "E-sport-MB";

    public static final String STATUS_WON = "Won";
    public static final String PICK_YES = "Yes";
    /**
     * Reads STATUS_ACTIVE although it is declared further down. This is valid because a static
     * final String constant is initialized before any method can run.
     */
    public static String getStatusActive() {
        return STATUS_ACTIVE;
    }
    public static final String STATUS_FINISHED = "finished";
    public static final String STATUS_ACTIVE = "active";

    public static final String WIN_RESULT = "win";
    public static final String LOSE_RESULT = "lose";
    public static final String HALF_WON_RESULT = "half win";
    public static final String HALF_LOSE_RESULT = "half lose";
    /**
     * CANCELLED_RESULT and CANCELED_RESULT differ only in spelling, so comparing a result against
     * one of them does not match the other.
     */
    public static final String CANCELLED_RESULT = "cancelled";
    public static final String CANCELED_RESULT = "canceled";
    public static final String REFUND_RESULT = "refund";
    public static final String NONE_RESULT = "None";
    public static final String VOIDED_RESULT = "voided";

    private String result;
    /**
     * transient excludes these four fields from Java serialization. They are assigned only through
     * their setters.
     */
    private transient String numHits;
    private transient String shortId;
    private transient String combinations;
    private transient String numWinnerGames;

    private Integer multiplier;

    private String jackpot_prize;
    private Long jackpot_id;

    private Long id;

    private Date iso_time;

    /**
     * Kept as BigDecimal. getTimestamp drops any fractional part with longValue.
     */
    private BigDecimal unix_time;

    private String sms_id;

    private String type;

    private String total_coef;

    private String description;

    private String status;

    private String amount;

    private String stake;

    private String date_time;

    private String win_amount;

    private String win_after_tax;

    private String possible_win;

    private String possible_win_shareable;

    private String boosted_possible_win;

    private String excise_tax;

    private Double excise_tax_percentage;

    private Double withholding_tax_percentage;

    private String tax;

    public String getTaxAmount() {
        return orEmpty(tax);
    }

    public double getTaxAmountNumber() {
        // The local amount shadows the field of the same name; the field is not read here.
        String amount = getTaxAmount();
        // Text rejected by either check yields 0 instead of letting parseDouble throw
        // NumberFormatException. Text that passes both is parsed as is, so "150" would give 150.0.
        return isNotBlank(amount) && isNumeric(amount) ? Double.parseDouble(amount) : 0;
    }

    public String getPossibleWinAfterTax() {
        return orEmpty(win_after_tax);
    }

    public double getPossibleWinAfterTaxNumber() {
        // Same guard as getTaxAmountNumber, applied to win_after_tax.
        String amount = getPossibleWinAfterTax();
        return isNotBlank(amount) && isNumeric(amount) ? Double.parseDouble(amount) : 0;
    }

    public Long getID() {
        return orZeroLong(id);
    }

    public String getDateTimeStr() {
        return orEmpty(formatDateOrEmpty(this.iso_time));
    }

    public String getTypeBet() {
        return orEmpty(type);
    }

    public long getTimestamp() {
        // unix_time goes through orZeroDecimal before longValue is called. longValue truncates, so
        // 12.9 becomes 12, and orZeroLong then receives a primitive long.
        return orZeroLong(orZeroDecimal(unix_time).longValue());
    }

    public String getBetStatus() {
        return orEmpty(status);
    }

    public String getBetAmount() {
        return orEmpty(amount);
    }

    public String getTotalCoef() {
        return orEmpty(total_coef);
    }

    public String getStake() {
        return orEmpty(stake);
    }

    public String getWinAmount() {
        return orEmpty(win_amount);
    }

    public String getPossibleWin() {
        return orEmpty(possible_win);
    }

    public String getNumHits() {
        return orEmpty(numHits);
    }

    /**
     * Unlike getNumHits and getNumWinnerGames, returns the field with no fallback, so it is null
     * until setShortId assigns a value.
     */
    public String getShortId() {
        return shortId;
    }

    public String getSmsId() {
        return orEmpty(sms_id);
    }

    public int getMultiplier() {
        return orZeroInt(multiplier);
    }

    public String getJackpotPrize() {
        return orEmpty(jackpot_prize);
    }

    public long getJpId() {
        return orZeroLong(jackpot_id);
    }

    /**
     * Also returned without a fallback, so it is null until setCombinations runs.
     */
    public String getCombinations() {
        return combinations;
    }

    public String getExciseTax() {
        return orEmpty(excise_tax);
    }

    public Double getExciseTaxPercentage() {return orZeroDouble(excise_tax_percentage);}

    public Double getWithholdingTaxPercentage() {return orZeroDouble(withholding_tax_percentage);}

    public String getBoostedPossibleWin() {
        return orEmpty(boosted_possible_win);
    }

    public String getPossibleWinShareable() {
        return orEmpty(possible_win_shareable);
    }

    public String getNumWinnerGames() {
        return orEmpty(numWinnerGames);
    }

    public String getDescription() {
        return orEmpty(description);
    }

    public String getResult() {
        return orEmpty(result);
    }

    public void setCombinations(String combinations) {
        this.combinations = combinations;
    }

    public void setNumHits(String numHits) {
        this.numHits = numHits;
    }

    public void setNumWinnerGames(String numWinnerGames) {
        this.numWinnerGames = numWinnerGames;
    }

    public void setShortId(String shortId) {
        this.shortId = shortId;
    }
}
