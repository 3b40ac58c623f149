/*
 * Supplies the bonus and tax arithmetic for bet payouts, for BetCalculator's net payout path and
 * for queued bets. Building an instance copies the pre-match and live payout caps from the cache
 * store into static fields, which capPayout reads. Until some instance has been built, those
 * fields are null and no cap applies. findBonusPercentage picks a percentage from bonus tiers,
 * with -1 meaning none, which hasBonus tests for. addCappedPayout adds the bonus from capPayout to
 * a win, and calculateDeduction taxes the winnings above the net stake.
 */
package f.j.a.n.payout;

import com.evtario.sportpesa.data.models.betlip.BSpinPreMatchLiveQueue;
import com.evtario.sportpesa.data.models.betlip.JalveDorMultiBonus;
import com.evtario.sportpesa.data.models.betlip.JalveDorType;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;
import com.evtario.sportpesa.data.models.place_bet.MultiBetBonus;

import app.storage.cache.CacheStore;
import app.network.di.ClientLocator;
import app.network.di.NetworkComponentImpl;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import javax.inject.Inject;

public class BetPayoutUtils {

    @Inject public CacheStore appProps;

    public static final BigDecimal HUNDRED = new BigDecimal(100);

    /**
     * These are shared by all static methods and replaced by each construction, so the most
     * recently built instance decides the caps.
     */
    public static JalveDorRestrictions sharedJalveDorRestrictions;
    public static LiveBetRestrictions sharedLiveRestrictions;

    public BetPayoutUtils() {
        appProps = ((NetworkComponentImpl) ClientLocator.instance).locationHelper.get();
        sharedJalveDorRestrictions = appProps.getJalveDorRestrictions();
        sharedLiveRestrictions = appProps.getLiveBetRestrictions();
    }

    /**
     * The result is -1 when no item qualifies. Every matching item is checked, so a later match
     * overwrites an earlier result.
     */
    public static int findBonusPercentage(List<Object> selections, int gameType) {
        int bonusPercentage = -1;

        for (int i = 0; i < selections.size(); i++) {
            JalveDorType jalveDorItem = (JalveDorType) selections.get(i);
            // Only bonus items (type 5) that belong to the requested bet slip type count
            if (jalveDorItem.getItemType() == 5
                    && ((gameType == 1
                    && jalveDorItem.bonusPosition == 1)
                    || (gameType == 4
                    && jalveDorItem.bonusPosition == 2))) {

                JalveDorMultiBonus multiBonusWrapper = jalveDorItem.jalveDorMultiBonus;

                if (multiBonusWrapper != null) {
                    // The first tier's selection count is the minimum needed before any tier is
                    // considered.
                    MultiBetBonus firstMultiBetBonus = multiBonusWrapper.multiBetBonus.get(0);
                    if (multiBonusWrapper.jalveDorSelectionSizeWithoutNoMinimumOdds >=
                            firstMultiBetBonus.getSelection()) {
                        List<MultiBetBonus> multiBonus = multiBonusWrapper.multiBetBonus;

                        // An exact match on the selection count wins. Otherwise the last tier
                        // below that count is used. With tiers at 3, 5 and 10 and 7 qualifying
                        // selections, the 5-selection tier's percentage is returned.
                        for (int j = 0; j < multiBonus.size(); j++) {
                            MultiBetBonus multiBet = multiBonus.get(j);

                            if (multiBonusWrapper.jalveDorSelectionSizeWithoutNoMinimumOdds ==
                                    multiBet.getSelection()) {
                                bonusPercentage = multiBet.getBonusPercentage();
                                break;
                            } else if (multiBonusWrapper.jalveDorSelectionSizeWithoutNoMinimumOdds >
                                    multiBet.getSelection()) {
                                bonusPercentage = multiBet.getBonusPercentage();
                            }
                        }
                    }
                }
            }
        }

        return bonusPercentage;
    }

    /**
     * The stake is used without taking off margin. Example: stake 100, odds 3, no cap, 10 bonus,
     * multiplier 1, tax 20. Winnings are 200, the bonus is 20, and the tax is 44, so the payout is
     * 100 + 220 - 44 = 276.
     */
    public static BigDecimal calculateQueuePayout(BigDecimal stake, BSpinPreMatchLiveQueue queue,
                                                  BetCalculator calculator,
                                                  BigDecimal tax, int bonusPercentage) {

        // Type 1 takes the pre-match caps and any other type takes the live caps. A capped win
        // already includes the stake, so win minus stake equals the cap.
        BigDecimal win = queue.getJalveDorType() == 1 ?
                calculator.capPreMatchWin(queue.getTotalOdds(), stake, queue.isMultiBet()):
                calculator.capLiveWin(queue.getTotalOdds(), stake, queue.isMultiBet());

        BigDecimal winnings = win
                .subtract(stake);

        BigDecimal bonus = BigDecimal.ZERO;
        if (hasBonus(bonusPercentage))
            bonus = winnings
                    .multiply(BigDecimal.valueOf(bonusPercentage))
                    .divide(HUNDRED, BetCalculator.getScale(), RoundingMode.DOWN);

        winnings = win.add(bonus)
                .subtract(stake);

        // The multiplier scales only the winnings; the stake is added back once afterwards.
        winnings = winnings.multiply(BigDecimal.valueOf(queue.getMultiplier()));

        BigDecimal taxValue = winnings.multiply(tax.divide(HUNDRED))
                .setScale(BetCalculator.getScale(), BigDecimal.ROUND_HALF_UP);
        return winnings.add(stake).subtract(taxValue);
    }

    public static BigDecimal addCappedPayout(BigDecimal net, BigDecimal totalWin,
                                             BigDecimal betWin, int bonusPercentage,
                                             int gameType, boolean isMultiBet) {

        // The net stake passed in arrives as capPayout's payout argument, so an uncapped bonus is
        // worked out on betWin minus the net stake.
        net = capPayout(net, betWin, bonusPercentage, gameType, isMultiBet);
        return totalWin.add(net);
    }

    /**
     * The tax rate is reduced to five decimals, and the result is rounded half-up to the country
     * scale. Example: payout 220, net stake 100 and tax 20 give 24.
     */
    public static BigDecimal calculateDeduction(BigDecimal netPayout, BigDecimal netStake, BigDecimal tax) {
        BigDecimal totalWinnings = netPayout.subtract(netStake);
        return totalWinnings
                .multiply(tax.divide(HUNDRED, 5, RoundingMode.HALF_DOWN))
                .setScale(BetCalculator.getScale(), BigDecimal.ROUND_HALF_UP);
    }

    /**
     * gameType 4 checks the live caps and any other type checks the pre-match caps, comparing each
     * cap against the uncapped win.
     */
    public static BigDecimal capPayout(BigDecimal payout, BigDecimal betWin, int bonusPercentage,
                                       int gameType, boolean isMultiBet) {

        BigDecimal net = null;
        // Bonus uncapped is calculated from the netpayout-netstake
        // Bonus capped is calculated from the maximum payout
        // Live win is calculated differently
        if (gameType == 4) {
            if (sharedLiveRestrictions != null) {
                if (!isMultiBet && BigDecimal.valueOf(sharedLiveRestrictions.getSingleMaxPayout())
                        .compareTo(betWin) < 0)
                    net = BigDecimal.valueOf(sharedLiveRestrictions.getSingleMaxPayout());
                else if (isMultiBet && BigDecimal.valueOf(sharedLiveRestrictions.getMultiMaxPayout())
                        .compareTo(betWin) < 0)
                    net = BigDecimal.valueOf(sharedLiveRestrictions.getMultiMaxPayout());
            }
        } else {
            if (sharedJalveDorRestrictions != null) {
                if (!isMultiBet && sharedJalveDorRestrictions.getPosWinMaxSingle() != null
                        && sharedJalveDorRestrictions.getPosWinMaxSingle().compareTo(betWin) < 0) {
                    net = sharedJalveDorRestrictions.getPosWinMaxSingle();

                } else if (isMultiBet && sharedJalveDorRestrictions.getPosWinMaxMulti() != null
                        && sharedJalveDorRestrictions.getPosWinMaxMulti().compareTo(betWin) < 0) {
                    net = sharedJalveDorRestrictions.getPosWinMaxMulti();
                }
            }
        }

        BigDecimal bonusWinnings;
        // When capped, the bonus is a share of the cap. Example: multi cap 1000 at 10 gives 100.
        if (net != null) {
            bonusWinnings = net.multiply(BigDecimal.valueOf(bonusPercentage))
                    .setScale(BetCalculator.getScale(), RoundingMode.DOWN)
                    .divide(HUNDRED, BetCalculator.getScale(), RoundingMode.DOWN);
        } else {
            // When uncapped, the bonus is a share of the profit. Example: betWin 300 less payout
            // 100 at 10 gives 20.
            bonusWinnings = betWin.subtract(payout)
                    .multiply(BigDecimal.valueOf(bonusPercentage))
                    .setScale(BetCalculator.getScale(), RoundingMode.DOWN)
                    .divide(HUNDRED, BetCalculator.getScale(), RoundingMode.DOWN);
        }

        return bonusWinnings;
    }

    /**
     * -1 is the no-bonus value from findBonusPercentage. A percentage of 0 counts as a bonus but
     * adds nothing.
     */
    public static boolean hasBonus(int bonusPercentage) {
        return bonusPercentage != -1;
    }
}
