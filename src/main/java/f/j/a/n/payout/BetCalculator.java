/*
 * Computes bet winnings, rounding and display strings for a bet slip. An instance copies the
 * pre-match and live payout caps from the cache store when it is built, and the cap methods read
 * those copies. Net payout and its tax figure both take the margin off the stake first. They then
 * take the live or pre-match capped win, may add a bonus through BetPayoutUtils, and take off tax.
 * The static helpers count combination lines, multiply odds under a cap and format amounts; most
 * truncate to the scale from getScale, which depends on the configured country.
 */
package f.j.a.n.payout;

import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;

import app.config.AppConfig;
import app.storage.cache.CacheStore;
import app.network.di.ClientLocator;
import app.network.di.NetworkComponentImpl;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class BetCalculator {

    @Inject public CacheStore appProps;

    public static final BigDecimal HUNDRED = new BigDecimal(100);
    /**
     * Pre-match caps read by capPreMatchWin; when null, pre-match wins are not capped.
     */
    public JalveDorRestrictions jalveDorRestrictions;
    /**
     * Live caps read by capLiveWin; when null, live wins are not capped.
     */
    public LiveBetRestrictions liveRestrictions;

    public BetCalculator() {
        // The store comes from the global locator rather than from injection, so the restriction
        // fields below are filled in as soon as the object exists.
        appProps = ((NetworkComponentImpl) ClientLocator.instance).locationHelper.get();
        jalveDorRestrictions = appProps.getJalveDorRestrictions();
        liveRestrictions = appProps.getLiveBetRestrictions();
    }

    /**
     * Only matches with exactly two or three chosen selections add lines, giving 2^doubles *
     * 3^trebles. For example, two doubles and one treble give 4 * 3 = 12, and a slip with neither
     * gives 1.
     */
    public static BigDecimal countCombinations(List<Object> selections) {
        Integer doubleCount = countSelectionsOfSize(2, selections);
        Integer trebleCount = countSelectionsOfSize(3, selections);

        if (trebleCount > 0) {
            double trebles = 1;
            for (int i = 1; i <= trebleCount; i++) {
                trebles *= 3;
            }

            trebles = trebleCount.compareTo(0) <= 0 ? 0 : trebles;

            double doubles = Math.pow(2, doubleCount);
            return new BigDecimal(doubles * trebles).setScale(0);
        }
        return new BigDecimal(Math.pow(2, doubleCount)).setScale(0);
    }

    /**
     * The count is of exact sizes only, and every element must be a Match or the cast throws.
     */
    public static int countSelectionsOfSize(int size, List<Object> selections) {
        int j = 0;
        for (int i = 0; i < selections.size(); i++) {
            Match match = (Match) selections.get(i);
            if (match.getChosenOddsSelections().size() == size) {
                j += 1;
            }
        }
        return j;
    }

    /**
     * Produces the product of BigDecimal odds that must not
     * exceed maxWin amount
     *
     * @param odds:   all odds that need to be multiplied to form a product
     * @param maxWin: the maximum number the product can attain
     * @return the final product
     */
    public static BigDecimal productCapped(List<BigDecimal> odds, BigDecimal maxWin) {
        BigDecimal result = null;
        if (!odds.isEmpty()) {
            result = odds.get(0);
            for (int i = 1; i < odds.size(); i++) {
                result = result.multiply(odds.get(i));
            }
        }

        // An empty odds list yields zero, not one, so an empty slip never shows a win.
        if (result == null)
            result = BigDecimal.ZERO;

        // No maximum win cap set
        if (maxWin == null)
            return result;

        // Example: odds 2.5 and 3 multiply to 7.5, and a maxWin of 5 clamps the result to 5.
        if (result.compareTo(maxWin) > 0)
            result = maxWin;

        return result;
    }

    /**
     * This is the number of decimals used for truncating and formatting money across both payout
     * classes: 2 for the three listed countries, otherwise whole units.
     */
    public static int getScale() {
        return AppConfig.isKenya() || AppConfig.isSouthAfrica() || AppConfig.isIom() ? 2 : 0;
    }

    public static String formatAmountUk(BigDecimal amount) {
        DecimalFormat formatter = (DecimalFormat) DecimalFormat.getInstance(Locale.UK);
        DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();

        symbols.setGroupingSeparator(',');
        symbols.setDecimalSeparator('.');
        formatter.setGroupingSize(3);
        formatter.setMinimumFractionDigits(BetCalculator.getScale());
        // getDecimalFormatSymbols hands back a copy, so the separator changes take effect only
        // once they are set back on the formatter.
        formatter.setDecimalFormatSymbols(symbols);
        // The amount is truncated before it is converted to double. With scale 2, 1234.567 becomes
        // "1,234.56"; with scale 0 it becomes "1,234".
        return formatter
                .format(amount.setScale(BetCalculator.getScale(), BigDecimal.ROUND_DOWN).doubleValue());
    }

    public static String formatTwoDecimals(BigDecimal amount) {
        DecimalFormat formatter = (DecimalFormat) DecimalFormat.getInstance(Locale.UK);
        DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();
        symbols.setGroupingSeparator(',');
        symbols.setDecimalSeparator('.');
        formatter.setGroupingSize(3);
        formatter.setDecimalFormatSymbols(symbols);
        // This always truncates to two decimals, whatever the country. Minimum fraction digits
        // stay unset, so 12.509 prints as "12.5".
        return formatter.format(amount.setScale(2, BigDecimal.ROUND_DOWN));

    }

    /**
     * When the cap is below the raw win, the result is the cap plus the stake. Example: single cap
     * 1000, odds 50, stake 30 gives a raw 1500, which becomes 1030.
     */
    public BigDecimal capLiveWin(BigDecimal odds, BigDecimal amount, boolean isMulti) {
        BigDecimal win;
        win = odds.multiply(amount).setScale(BetCalculator.getScale(), BigDecimal.ROUND_DOWN);

        if (liveRestrictions != null) {
            if (!isMulti && BigDecimal.valueOf(liveRestrictions.getSingleMaxPayout()).compareTo(win) < 0) {
                win = BigDecimal.valueOf(liveRestrictions.getSingleMaxPayout()).add(amount);
            } else if (isMulti && BigDecimal.valueOf(liveRestrictions.getMultiMaxPayout()).compareTo(win) < 0) {
                win = BigDecimal.valueOf(liveRestrictions.getMultiMaxPayout()).add(amount);
            }
        }

        return win;
    }

    /**
     * The product is truncated to the country scale; the live paths use this one.
     */
    public BigDecimal multiplyScaled(BigDecimal bd1, BigDecimal bd2) {
        return bd1.multiply(bd2)
                .setScale(BetCalculator.getScale(), BigDecimal.ROUND_DOWN);
    }

    /**
     * This works like capLiveWin, but each pre-match cap may be null on its own, and a null cap
     * leaves the win uncapped.
     */
    public BigDecimal capPreMatchWin(BigDecimal odds, BigDecimal winStake, boolean multiBet) {
        BigDecimal win = odds.multiply(winStake)
                .setScale(BetCalculator.getScale(), BigDecimal.ROUND_DOWN);

        if (jalveDorRestrictions != null) {
            if (!multiBet && jalveDorRestrictions.getPosWinMaxSingle() != null
                    && jalveDorRestrictions.getPosWinMaxSingle().compareTo(win) < 0) {
                win = jalveDorRestrictions.getPosWinMaxSingle().add(winStake);
            } else if (multiBet && jalveDorRestrictions.getPosWinMaxMulti() != null
                    && jalveDorRestrictions.getPosWinMaxMulti().compareTo(win) < 0) {
                win = jalveDorRestrictions.getPosWinMaxMulti().add(winStake);
            }
        }
        return win;
    }

    /**
     * The arithmetic matches multiplyScaled; the pre-match paths use this one.
     */
    public BigDecimal multiplyRounded(BigDecimal bd1, BigDecimal bd2) {
        return bd1.multiply(bd2).setScale(BetCalculator.getScale(), BigDecimal.ROUND_DOWN);
    }

    /**
     * The winnings are fetched with the bonus flag off, so any bonus is added here only once.
     * Example with no bonus: margin 10, stake 110, odds 2, tax 20. The net stake is 100 and the
     * win is 200. Tax is (200 - 100) * 0.2 = 20, so the result is 180.
     */
    public BigDecimal calculateNetPayout(BigDecimal margin, BigDecimal stake, BigDecimal odds,
                                         BigDecimal tax, boolean isMultiBet, boolean isLiveBet,
                                         int bonusPercentage, int gameType) {
        BigDecimal payout;
        BigDecimal bonusUncapped;

        if (isLiveBet) {
            payout = calculateBaseWinnings(margin, stake, odds, isMultiBet, bonusPercentage,
                    false, gameType);
            bonusUncapped = multiplyScaled(odds, removeMargin(margin, stake));
        } else {
            payout = calculateCappedWinnings(margin, stake, odds, isMultiBet, bonusPercentage,
                    false, gameType);
            bonusUncapped = multiplyRounded(odds, removeMargin(margin, stake));
        }

        // With a bonus, the capped bonus is added first, and tax is then charged on the total
        // above the net stake.
        if (BetPayoutUtils.hasBonus(bonusPercentage)) {
            BigDecimal netStake = removeMargin(margin, stake);
            payout = BetPayoutUtils.addCappedPayout(netStake, payout, bonusUncapped,
                    bonusPercentage, gameType, isMultiBet);

            BigDecimal tx = BetPayoutUtils.calculateDeduction(payout, netStake, tax);
            return payout.subtract(tx);
        }

        // calculateNetStake follows the same steps again and returns the tax amount, so this
        // subtracts the tax.
        return payout.subtract(calculateNetStake(margin, stake, odds, tax,
                isMultiBet, isLiveBet, bonusPercentage, gameType));
    }

    /**
     * This is the live winnings path. The margin-free stake is capped through capLiveWin, and the
     * bonus is added only when the flag is set.
     */
    public BigDecimal calculateBaseWinnings(BigDecimal margin, BigDecimal stake, BigDecimal odds,
                                            boolean isMultiBet, int bonusPercentage,
                                            boolean withDecimalPointRounding, int gameType) {

        BigDecimal cleanStake = removeMargin(margin, stake);

        BigDecimal winnings = capLiveWin(odds, cleanStake, isMultiBet);

        // Both callers in this file pass false, so for them this adds no bonus.
        if (BetPayoutUtils.hasBonus(bonusPercentage) && withDecimalPointRounding) {
            BigDecimal bonusUncapped = multiplyScaled(odds, cleanStake);
            winnings = BetPayoutUtils.addCappedPayout(cleanStake, winnings, bonusUncapped, bonusPercentage,
                    gameType, isMultiBet);
        }

        return winnings;
    }

    /**
     * This is the pre-match counterpart of calculateBaseWinnings; it uses capPreMatchWin and
     * multiplyRounded.
     */
    public BigDecimal calculateCappedWinnings(BigDecimal margin, BigDecimal stake, BigDecimal odds,
                                              boolean isMultiBet, int bonusPercentage,
                                              boolean withDecimalPointRounding, int gameType) {

        BigDecimal cleanStake = removeMargin(margin, stake);

        BigDecimal winnings = capPreMatchWin(odds, cleanStake, isMultiBet);

        if (BetPayoutUtils.hasBonus(bonusPercentage) && withDecimalPointRounding) {
            BigDecimal bonusUncapped = multiplyRounded(odds, cleanStake);
            winnings = BetPayoutUtils.addCappedPayout(cleanStake, winnings, bonusUncapped, bonusPercentage,
                    gameType, isMultiBet);
        }

        return winnings;
    }

    /**
     * The result is the tax owed, not a stake. With a bonus, the tax is worked out by
     * calculateDeduction on the payout including the bonus.
     */
    public BigDecimal calculateNetStake(BigDecimal margin, BigDecimal stake, BigDecimal odds,
                                        BigDecimal tax, boolean isMultiBet, boolean isLiveBet,
                                        int bonusPercentage, int gameType) {
        BigDecimal payout;
        BigDecimal bonusUncapped;

        if (isLiveBet) {
            payout = calculateBaseWinnings(margin, stake, odds, isMultiBet, bonusPercentage,
                    false, gameType);
            bonusUncapped = multiplyScaled(odds, removeMargin(margin, stake));
        } else {
            payout = calculateCappedWinnings(margin, stake, odds, isMultiBet, bonusPercentage,
                    false, gameType);
            bonusUncapped = multiplyRounded(odds, removeMargin(margin, stake));
        }

        if (BetPayoutUtils.hasBonus(bonusPercentage)) {
            BigDecimal netStake = removeMargin(margin, stake);
            payout = BetPayoutUtils.addCappedPayout(netStake, payout, bonusUncapped,
                    bonusPercentage, gameType, isMultiBet);

            return BetPayoutUtils.calculateDeduction(payout, netStake, tax);
        }

        // Without a bonus, tax is rounded half-down to two decimals whatever the country. Example:
        // a payout of 200 on a net stake of 100 at 20 tax gives 20.00.
        return payout.subtract(removeMargin(margin, stake))
                .multiply(tax.divide(HUNDRED))
                .setScale(2, BigDecimal.ROUND_HALF_DOWN);
    }

    /**
     * This returns the margin portion of the stake. Example: stake 100 at margin 7 gives a net
     * stake of 93.46 after rounding up, so the result is 6.54.
     */
    public BigDecimal calculateRemainder(BigDecimal margin, BigDecimal stake) {
        BigDecimal cleanStake = removeMargin(margin, stake);
        return stake.subtract(cleanStake);
    }

    /**
     * The stake is used as given, with no margin taken off, and the value passes through double
     * before formatting.
     */
    public String formatLocaleWin(BigDecimal odds, BigDecimal stake, boolean isMulti) {
        BigDecimal win = capLiveWin(odds, stake, isMulti)
                .setScale(BetCalculator.getScale(), RoundingMode.DOWN);

        // Both separators are forced, so the output does not depend on the device locale's
        // separators.
        DecimalFormat formatter = (DecimalFormat) DecimalFormat.getInstance(Locale.getDefault());
        DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();

        symbols.setGroupingSeparator(',');
        symbols.setDecimalSeparator('.');
        formatter.setGroupingSize(3);
        formatter.setDecimalFormatSymbols(symbols);
        return formatter.format(win.setScale(BetCalculator.getScale(),
                RoundingMode.DOWN).doubleValue());
    }

    /**
     * This uses the pre-match cap and formats the BigDecimal directly, after truncating to the
     * country scale.
     */
    public String formatPreMatchWinUk(BigDecimal odds, BigDecimal stake, boolean isMulti) {
        DecimalFormat formatter = (DecimalFormat) DecimalFormat.getInstance(Locale.UK);
        DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();
        symbols.setGroupingSeparator(',');
        symbols.setDecimalSeparator('.');
        formatter.setGroupingSize(3);
        formatter.setDecimalFormatSymbols(symbols);
        BigDecimal win = capPreMatchWin(odds, stake, isMulti)
                .setScale(BetCalculator.getScale(), RoundingMode.DOWN);
        return formatter.format(win);
    }

    public BigDecimal removeMargin(BigDecimal margin, BigDecimal stake) {
        BigDecimal formattedMargin = margin.divide(HUNDRED).add(BigDecimal.ONE);
        // Margin is a percentage, so stake / (1 + margin/100) is rounded up to cents. Example:
        // margin 10 and stake 110 give 100.00. Margin 0 just rescales the stake.
        return stake.divide(formattedMargin, 2, BigDecimal.ROUND_UP);
    }

    public String formatWholeOrCents(BigDecimal amount) {
        DecimalFormat formatter = (DecimalFormat) DecimalFormat.getInstance(Locale.UK);
        DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();

        symbols.setGroupingSeparator(',');
        formatter.setGroupingSize(3);
        formatter.setDecimalFormatSymbols(symbols);

        // Only Kenya gets two fixed decimals here, unlike getScale. The decimal separator is left
        // as the UK default.
        formatter.setMaximumFractionDigits(AppConfig.isKenya() ? 2 : 0);
        formatter.setMinimumFractionDigits(AppConfig.isKenya() ? 2 : 0);

        return formatter.format(amount.setScale(AppConfig.isKenya() ? 2 : 0, RoundingMode.DOWN));
    }

    /**
     * Fixed decimals equal getScale, so with scale 2 the value 5 prints as "5.00".
     */
    public String formatFixedUk(BigDecimal amount) {
        DecimalFormat formatter = (DecimalFormat) DecimalFormat.getInstance(Locale.UK);
        DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();

        symbols.setGroupingSeparator(',');
        symbols.setDecimalSeparator('.');
        formatter.setGroupingSize(3);
        formatter.setDecimalFormatSymbols(symbols);
        formatter.setMaximumFractionDigits(BetCalculator.getScale());
        formatter.setMinimumFractionDigits(BetCalculator.getScale());
        return formatter.format(amount.setScale(BetCalculator.getScale(),
                RoundingMode.DOWN));
    }

    public String formatFixedLocale(BigDecimal amount) {
        // This matches formatFixedUk except that it starts from the device locale. Both separators
        // are replaced, but any other symbols stay those of the device locale.
        DecimalFormat formatter = (DecimalFormat) DecimalFormat.getInstance(Locale.getDefault());
        DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();

        symbols.setGroupingSeparator(',');
        symbols.setDecimalSeparator('.');
        formatter.setGroupingSize(3);
        formatter.setDecimalFormatSymbols(symbols);
        formatter.setMaximumFractionDigits(BetCalculator.getScale());
        formatter.setMinimumFractionDigits(BetCalculator.getScale());
        return formatter.format(amount.setScale(BetCalculator.getScale(),
                RoundingMode.DOWN));
    }
}
