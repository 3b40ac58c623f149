/*
 * Holds the reply to a live bet placement. Amounts, payout and tax come back as strings, with
 * selections and per-selection errors as lists. The getters replace null with empty strings or
 * zero. Competitor names are read from the first selection. getError turns the server's code into
 * a pair of Android string resource ids, a headline message and a detail, and uses 0 in either
 * slot when no resource applies.
 */
package com.evtario.sportpesa.data.models.place_bet;

import android.util.Pair;

import com.evtario.sportpesa.ke.R;

import app.registration.util.NullSafe;

import java.util.List;

public class PlaceLiveBetResponse {

    /**
     * These strings are compared exactly and case-sensitively with the code field in getError.
     * Note that ERROR_SELECTIONS_CHANGED holds a value ending in CHANGES.
     */
    public static final String
            ERROR_WRONG_MARKET = "BETS_ERR_WRONG_MARKET",
            ERROR_PAYOUT_LIMIT = "BETS_ERR_PAYOUT_LIMIT",
            ERROR_DAY_PAYOUT_LIMIT = "BETS_ERR_DAY_PAYOUT_LIMIT",
            ERROR_SAME_BET_LIMIT = "BETS_ERR_SAME_BET_LIMIT",
            ERROR_EXTENDED_WAYS = "BETS_ERR_EXTENDED_WAYS",
            ERROR_WRONG_EVENT = "BETS_ERR_WRONG_EVENT",
            ERROR_EXTERNAL_ID = "BETS_ERR_EXTERNAL_ID",
            ERROR_MAX_STAKE = "BETS_ERR_MAX_STAKE",
            ERROR_MIN_STAKE = "BETS_ERR_MIN_STAKE",
            ERROR_MULTI_MAX_GAMES = "BETS_ERR_MULTI_MAX_GAMES",
            ERROR_WAYS_BETS = "BETS_ERR_WAYS_BETS",
            ERROR_WRONG_DATA = "BETS_ERR_WRONG_DATA",
            ERROR_SELECTIONS_CHANGED = "BETS_ERR_SELECTIONS_CHANGES",
            BETS_ERR_DAY_BET_PAYOUT_LIMIT = "BETS_ERR_DAY_BET_PAYOUT_LIMIT",
            BETS_ERR_INTERNAL_PROBLEM = "BETS_ERR_INTERNAL_PROBLEM",
            LEGACY_ERR_BALANCE = "LEGACY_ERR_BALANCE",
            LEGACY_ERR_USER = "LEGACY_ERR_USER",
            MSG_TYPE_WARNING = "warning";

    private Double balance;
    private Integer multiplier;
    /**
     * This is returned unchanged by getTaxPercentage, so callers may receive null.
     */
    private Long taxPercentage;
    private List<SelectionResponse> selections;
    private List<SelectionErrors> selectionErrors;
    private String
            amountValue,
            code,
            exciseTax,
            maxWinningsWithMBBValue,
            maxWinnings,
            message,
            msgplace,
            msgtype,
            multiBetBonus,
            oddsProduct,
            payout,
            shortBetId,
            stakeValue;


    public PlaceLiveBetResponse() {
    }

    public String getAmountValue() {
        return NullSafe.orEmpty(amountValue);
    }

    public double getBalance() {
        return NullSafe.orZeroDouble(balance);
    }

    public String getCode() {
        return NullSafe.orEmpty(code);
    }

    /**
     * Returns the name of the first competitor of the first selection. It falls back to empty when
     * either list is null or empty, or when the name is null.
     */
    public String getCompetitor1() {
        if (NullSafe.isNotEmpty(selections)
                && NullSafe.isNotEmpty(selections.get(0).getCompetitors())) {
            return NullSafe.orEmpty(selections.get(0)
                    .getCompetitors().get(0).getName());
        }
        return "";
    }

    public String getCompetitor2() {
        // The guard checks only that the competitor list is not empty, so a list holding one
        // competitor makes get(1) throw IndexOutOfBoundsException.
        if (NullSafe.isNotEmpty(selections)
                && NullSafe.isNotEmpty(selections.get(0).getCompetitors())) {
            return NullSafe.orEmpty(selections.get(0)
                    .getCompetitors().get(1).getName());
        }
        return "";
    }

    /**
     * Translate between error code and resource id to pass to UI for a generated error
     *
     * @return Pair of message and detail resource ids
     */
    public Pair<Integer, Integer> getError() {
        // Cases that set only message keep this default detail. For example, ERROR_MAX_STAKE gives
        // (bets_error_max_stake, bets_error_message_update_remove_unavailable).
        int message = 0, detail = R.string.bets_error_message_update_remove_unavailable;
        if (NullSafe.isNotBlank(getCode())) {
            // getCode never returns null here, because it falls back to empty and blank codes are
            // diverted to the else branch.
            switch (getCode()) {

                case ERROR_WRONG_MARKET:
                    message = R.string.bets_error_wrong_market;
                    break;

                case ERROR_PAYOUT_LIMIT:
                    message = R.string.bets_error_payout_limit;
                    break;

                case ERROR_DAY_PAYOUT_LIMIT:
                    message = R.string.bets_error_day_payout_limit;
                    break;

                case ERROR_SAME_BET_LIMIT:
                    message = R.string.bets_error_same_bet_limit;
                    break;

                case ERROR_EXTENDED_WAYS:
                    message = R.string.bets_error_extended_ways;
                    break;

                case ERROR_SELECTIONS_CHANGED:
                    // Only the detail changes, so the pair comes out as (0,
                    // the_odds_have_changed). A headline of 0 points to no string resource.
                    detail = R.string.the_odds_have_changed;
                    break;

                case ERROR_WRONG_EVENT:
                    message = R.string.bets_error_wrong_event;
                    break;

                case ERROR_EXTERNAL_ID:
                    message = R.string.bets_error_external_id;
                    break;

                case ERROR_MAX_STAKE:
                    message = R.string.bets_error_max_stake;
                    break;

                case ERROR_MIN_STAKE:
                    message = R.string.bets_error_min_stake;
                    break;

                case ERROR_MULTI_MAX_GAMES:
                    message = R.string.bets_error_multi_max_games;
                    break;

                case ERROR_WAYS_BETS:
                    message = R.string.bets_error_ways_bets;
                    break;

                case ERROR_WRONG_DATA:
                    message = R.string.bets_error_wrong_data;
                    break;

                case BETS_ERR_DAY_BET_PAYOUT_LIMIT:
                    // These server-side refusals pair the general not-processed headline with a
                    // specific detail string in place of the default.
                    message = R.string.bets_error_not_processed;
                    detail = R.string.bets_error_bet_payout_limit;
                    break;

                case BETS_ERR_INTERNAL_PROBLEM:
                    message = R.string.bets_error_not_processed;
                    detail = R.string.bets_error_internal_problem;
                    break;

                case LEGACY_ERR_BALANCE:
                    message = R.string.bets_error_not_processed;
                    detail = R.string.bets_error_legacy_balance;
                    break;

                case LEGACY_ERR_USER:
                    message = R.string.bets_error_not_processed;
                    detail = R.string.bets_error_legacy_user;
                    break;

                default:
                    // An unknown code gives (bets_error_not_processed, 0). Android never assigns 0
                    // as a resource id, so 0 here means no detail text.
                    message = R.string.bets_error_not_processed;
                    detail = 0;
                    break;
            }

        } else { // code IS blank
            // A missing or blank code gives the same pair as an unknown code.
            message = R.string.bets_error_not_processed;
            detail = 0;
        }

        return new Pair<>(message, detail);
    }

    public String getExciseTax() {
        return NullSafe.orEmpty(exciseTax);
    }

    public String getMaxWinnings() {
        return NullSafe.orEmpty(maxWinnings);
    }

    public String getMaxWinningsWithMBBValue() {
        return NullSafe.orEmpty(maxWinningsWithMBBValue);
    }

    public String getMsgPlace() {
        return NullSafe.orEmpty(msgplace);
    }

    public String getMsgText() {
        // Reads the field named message; the class has no msgtext field.
        return NullSafe.orEmpty(message);
    }

    public String getMsgType() {
        return NullSafe.orEmpty(msgtype);
    }

    public String getMultiBetBonus() {
        return NullSafe.orEmpty(multiBetBonus);
    }

    public int getMultiplier() {
        return NullSafe.orZeroInt(multiplier);
    }

    public String getOddsProduct() {
        return NullSafe.orEmpty(oddsProduct);
    }

    public String getPayout() {
        return NullSafe.orEmpty(payout);
    }

    public List<SelectionErrors> getSelectionErrors() {
        // Returns the raw list, which may be null.
        return selectionErrors;
    }

    public String getShortBetId() {
        return NullSafe.orEmpty(shortBetId);
    }

    public String getStakeValue() {
        return NullSafe.orEmpty(stakeValue);
    }

    public Long getTaxPercentage() {
        return taxPercentage;
    }

    public boolean isWarning() {
        // Case-insensitive, so "Warning" also counts. An absent msgtype reads as empty and is not
        // a warning.
        return getMsgType().equalsIgnoreCase(MSG_TYPE_WARNING);
    }
}
