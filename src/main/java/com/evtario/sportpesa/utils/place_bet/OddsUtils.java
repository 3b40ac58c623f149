/*
 * Computes accumulated odds and possible winnings, and formats amounts for display. Odds in a list
 * are multiplied into one total, and winnings are stake times that total. When the restriction
 * sets read from preferences at construction hold a payout cap below that product, the cap plus
 * the total odds replaces it; pre-match and live bets have separate caps, and so do single and
 * multi bets. Every formatter forces comma grouping and point decimals, then keeps two decimals
 * when isSouthAfrica() is true and none otherwise. A combination count is also derived from
 * matches with two or three chosen selections.
 */
package com.evtario.sportpesa.utils.place_bet;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.config.SportPesaConfig;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.preferences.PreferencesProvider;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class OddsUtils {

    @Inject
    Preferences pref;

    /**
     * Pre-match caps; when null, calculatePossibleWinnings returns the raw product.
     */
    private JalveDorRestrictions preMatchBR;
    /**
     * Live caps read by calculateLivePossibleWinningsFormatted; when null, the cap check is
     * skipped.
     */
    private LiveBetRestrictions liveBR;

    /**
     * pref must be set before the two reads below, or it is still null; both restriction sets
     * are read only here, so later preference changes are not seen by this instance.
     */
    public OddsUtils() {
        pref = new PreferencesProvider(SportpesaApplication.getInstance());
        preMatchBR = pref.getJalveDorRestrictions();
        liveBR = pref.getLiveBetRestrictions();
    }

    /**
     * Returns the product of all odds at scale 4, rounding half down: 1.25 and 1.333 give 1.66625,
     * which becomes 1.6662. A null or empty list gives 0.0000.
     */
    public static BigDecimal calculateTotalOddsFormatted(List<BigDecimal> oddsPack) {
        BigDecimal multiOddDecimal = null;
        if (oddsPack == null) {
            multiOddDecimal = BigDecimal.ZERO;
        } else if (!oddsPack.isEmpty()) {
            multiOddDecimal = oddsPack.get(0);
            for (int i = 1; i < oddsPack.size(); i++) {
                multiOddDecimal = multiOddDecimal.multiply(oddsPack.get(i));
            }
        }
        // Still null here only for an empty list.
        if (multiOddDecimal == null) {
            multiOddDecimal = BigDecimal.ZERO;
        }
        return multiOddDecimal.setScale(4, BigDecimal.ROUND_HALF_DOWN);
    }

    public String calculatePossibleWinningsFormatted(BigDecimal stake, BigDecimal totalOdds, boolean isMulti) {
        DecimalFormat format = (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());
        DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();
        // The grouping separator is forced to a comma and the decimal separator to a point
        // whatever the default locale.
        symbols.setGroupingSeparator(',');
        symbols.setDecimalSeparator('.');
        format.setDecimalFormatSymbols(symbols);

        // The capped winnings are truncated, not rounded: 1234.567 gives "1,234", or "1,234.56"
        // when isSouthAfrica() is true.
        return format.format(
                calculatePossibleWinnings(stake, totalOdds, isMulti)
                        .setScale(SportPesaConfig.isSouthAfrica() ? 2 : 0,
                                BigDecimal.ROUND_DOWN)
                        .doubleValue());
    }

    public String possibleWinFormatter(BigDecimal possibleWin) {
        DecimalFormat format = (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());
        DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();
        symbols.setGroupingSeparator(',');
        symbols.setDecimalSeparator('.');
        format.setDecimalFormatSymbols(symbols);
        // Rounds half up instead of truncating, so 1234.5 shows as "1,235" when no decimals are
        // kept.
        return format.format(
                possibleWin.setScale(SportPesaConfig.isSouthAfrica() ? 2 : 0, BigDecimal.ROUND_HALF_UP)
                        .doubleValue());
    }

    /**
     * Same steps and rounding as possibleWinFormatter.
     */
    public String possibleWinFormatterRoundUp(BigDecimal possibleWin) {
        DecimalFormat format = (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());
        DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();
        symbols.setGroupingSeparator(',');
        symbols.setDecimalSeparator('.');
        format.setDecimalFormatSymbols(symbols);
        return format.format(
                possibleWin.setScale(SportPesaConfig.isSouthAfrica() ? 2 : 0, BigDecimal.ROUND_HALF_UP)
                        .doubleValue());
    }

    /**
     * Multiplies stake by total odds without rescaling. If pre-match caps are loaded and the cap
     * for this bet kind is set and strictly below the product, it returns the cap plus totalOdds.
     * Example: stake 500 at odds 3.00 with a single cap of 1000 gives 1500.00, which exceeds the
     * cap, so the result is 1003.00; a product equal to the cap is kept.
     */
    public BigDecimal calculatePossibleWinnings(
            BigDecimal stake, BigDecimal totalOdds, boolean isMulti) {
        BigDecimal winnings = stake.multiply(totalOdds);
        if (preMatchBR != null) {
            if (preMatchBR.getPosWinMaxSingle() != null &&
                    preMatchBR.getPosWinMaxSingle().compareTo(winnings) < 0 &&
                    !isMulti) {

                winnings = preMatchBR.getPosWinMaxSingle().add(totalOdds);
            } else if (preMatchBR.getPosWinMaxMulti() != null &&
                    preMatchBR.getPosWinMaxMulti().compareTo(winnings) < 0 &&
                    isMulti) {

                winnings = preMatchBR.getPosWinMaxMulti().add(totalOdds);
            }
        }
        return winnings;
    }

    public String calculateLivePossibleWinningsFormatted(BigDecimal stake, BigDecimal totalOdds, boolean isMulti) {
        // Same cap rule as calculatePossibleWinnings, but it uses the live limits, converted to
        // BigDecimal on each check.
        BigDecimal winnings = stake.multiply(totalOdds);
        BigDecimal scaledWinnings = winnings.setScale(SportPesaConfig.isSouthAfrica() ? 2 :0, BigDecimal.ROUND_DOWN);

        // Limits are checked against the unrounded winnings
        if(liveBR != null) {
            if(new BigDecimal(liveBR.getSingleMaxPayout()).compareTo(winnings) < 0 && !isMulti) {
                // Example: stake 10 at odds 2.5 with a single cap of 20 gives 25, above the cap,
                // so 22.5 is used and shown as "22" when no decimals are kept.
                scaledWinnings = new BigDecimal(liveBR.getSingleMaxPayout()).add(totalOdds);
            } else if(new BigDecimal(liveBR.getMultiMaxPayout()).compareTo(winnings) < 0 && isMulti) {
               scaledWinnings = new BigDecimal(liveBR.getMultiMaxPayout()).add(totalOdds);
            }
        }

        DecimalFormat format = (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());
        DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();
        symbols.setGroupingSeparator(',');
        symbols.setDecimalSeparator('.');
        format.setDecimalFormatSymbols(symbols);
        return format.format(
                scaledWinnings.setScale(
                        SportPesaConfig.isSouthAfrica() ? 2 :0
                                , BigDecimal.ROUND_DOWN).doubleValue());
    }

    /**
     * Adds 2 raised to the number of matches with at least two selections and, only when that
     * number is positive, 3 raised to the number with at least three. A three-selection match
     * counts in both, so selection sizes 2, 3 and 1 give 4 + 3 = 7, and a list with neither gives
     * 1.
     */
    public static BigDecimal calculateCombinations(List<Object> matches){
        Integer twoPredictionCount = countMatchesWithNPredictions(2, matches);
        Integer threePredictionCount = countMatchesWithNPredictions(3, matches);

        double result = Math.pow(2, Double.valueOf(twoPredictionCount));
        double result2 = threePredictionCount.compareTo(0) > 0 ?
                Math.pow(3, Double.valueOf(threePredictionCount)) : 0;

        return BigDecimal.valueOf(result + result2);
    }

    public static int countMatchesWithNPredictions(int n, List<Object> matches) {
        Integer predictionCount = 0;
        // The unchecked cast makes any element that is not a Match throw ClassCastException here.
        for(Match match : (List<Match>)(List<?>) matches)
            if(match.getChosenOddsSelections().size() >= n )
                predictionCount++;
        return predictionCount;
    }

    /**
     * Static and applies no caps; it truncates like the other winnings formatters.
     */
    public static String jpPossibleWinningsFormatted(BigDecimal possibleWinnings) {
        DecimalFormat format = (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());
        DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();
        symbols.setGroupingSeparator(',');
        symbols.setDecimalSeparator('.');
        format.setDecimalFormatSymbols(symbols);
        return format.format(
                possibleWinnings.setScale(
                        SportPesaConfig.isSouthAfrica() ? 2 : 0,
                        BigDecimal.ROUND_DOWN).doubleValue());
    }

}
