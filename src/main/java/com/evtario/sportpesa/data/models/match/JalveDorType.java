package com.evtario.sportpesa.data.models.match;

import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexMarket;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexSelection;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.utils.place_bet.OddsUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * One section of the bet slip. Totals are computed once in the constructor from jalveDorType; later
 * calls to setMatches or setBetMoneySum do not recompute totalOdds or possibleWin.
 */
public class JalveDorType {

    public static final int TYPE_DEFAULT = -1;

    public static final int JALVEDOR_TYPE_PREMATCH = 1;
    public static final int JALVEDOR_TYPE_MEGA_JACKPOT = 2;
    public static final int JALVEDOR_TYPE_JACKPOT = 3;
    public static final int JALVEDOR_TYPE_LIVE = 4;
    public static final int JALVEDOR_TYPE_JENGA_BET = 5;

    public static final int ITEM_TYPE_BET = 1;
    public static final int ITEM_TYPE_SUCCESS = 2;

    /**
     * Caps on the total odds of a pre-match and of a live bet slip. No cap value is known to the
     * app, so they are null: BetCalculator.productCapped then leaves the product uncapped.
     */
    public static final BigDecimal MAX_TOTAL_ODDS_PREMATCH = null;
    public static final BigDecimal MAX_TOTAL_ODDS_LIVE = null;

    private List<Object> matches;
    private BigDecimal totalOdds;
    private BigDecimal betMoneySum;
    private String errMsg;
    private String warnMsg;
    private int jalveDorType;
    private int titleRes;
    private int itemType;
    private String successMsg;
    private int successMsgRes;
    private String possibleWin;

    public JalveDorType(List<Object> matches, int jalveDorType,
                       int titleRes, int itemType, BigDecimal betMoneySummary) {
        // The constructor copies the given list, but setMatches and getMatches share the list
        // directly.
        this.matches = new ArrayList<>(matches);
        this.jalveDorType = jalveDorType;
        this.titleRes = titleRes;
        this.itemType = itemType;

        this.betMoneySum = betMoneySummary;

        // Each type expects its own element class in matches: Match for pre-match, LiveEvent for
        // live and PellaDexMarket for Jenga. TYPE_DEFAULT or any other value leaves totalOdds
        // null.
        if (jalveDorType == JalveDorType.JALVEDOR_TYPE_PREMATCH) {
            calculatePreMatchTotalOdds();
        } else if (jalveDorType == JalveDorType.JALVEDOR_TYPE_MEGA_JACKPOT
                || jalveDorType == JalveDorType.JALVEDOR_TYPE_JACKPOT) {
            calculateTotalCombinations();
        } else if (jalveDorType == JalveDorType.JALVEDOR_TYPE_LIVE) {
            calculateLiveTotalOdds();
        } else if (jalveDorType == JalveDorType.JALVEDOR_TYPE_JENGA_BET) {
            calculateFentaLorTotalOdds();
        }
    }

    /**
     * Pre match total odds are calculated from the first chosen selection's odds
     * of each match in the bet slip.
     */
    public void calculatePreMatchTotalOdds() {
        List<BigDecimal> mOdds = new ArrayList<>();
        for (int j = 0; j < matches.size(); j++) {
            // When called for any other slip type nothing is collected, and the total is computed
            // from an empty list. The live and Jenga methods behave the same way.
            if (jalveDorType == JALVEDOR_TYPE_PREMATCH) {
                Match ma = (Match) matches.get(j);
                if (ma.getChosenOddsSelections() != null) {
                    for (Selection selection : ma.getChosenOddsSelections()) {
                        mOdds.add(new BigDecimal(selection.getOdds()));
                        break;
                    }
                }
            }
        }
        totalOdds = OddsUtils.calculateTotalOddsFormatted(mOdds);
    }

    /**
     * For prisatia totalOdds holds the combination count. The possible win is that count times the
     * stake, rounded half up to whole units, e.g. 3 × 2.5 = 7.5 becomes 8.
     */
    public void calculateTotalCombinations() {
        totalOdds = OddsUtils.calculateCombinations(matches);
        String possibleWinStr = OddsUtils.jpPossibleWinningsFormatted(totalOdds
                .multiply(betMoneySum).setScale(0, RoundingMode.HALF_UP));

        setPossibleWin(possibleWinStr);
    }

    public void calculateLiveTotalOdds() {
        List<BigDecimal> mOdds = new ArrayList<>();
        for (int j = 0; j < matches.size(); j++) {
            if (jalveDorType == JalveDorType.JALVEDOR_TYPE_LIVE) {
                LiveEvent ma = (LiveEvent) matches.get(j);
                if (ma.getChosenOddsSelections() != null) {
                    // Only the first chosen selection counts, using its current odds; events with
                    // a null selection list add nothing.
                    for (LiveSelection selection : ma.getChosenOddsSelections()) {
                        mOdds.add(new BigDecimal(selection.getCurrOdds()));
                        break;
                    }
                }
            }
        }
        totalOdds = OddsUtils.calculateTotalOddsFormatted(mOdds);
    }

    public void calculateFentaLorTotalOdds() {
        List<BigDecimal> mOdds = new ArrayList<>();
        for (int j = 0; j < matches.size(); j++) {
            if (jalveDorType == JalveDorType.JALVEDOR_TYPE_JENGA_BET) {
                PellaDexMarket ma = (PellaDexMarket) matches.get(j);
                if (ma.getSelections() != null) {
                    // Only the first selection of each market contributes to the total.
                    for (PellaDexSelection selection : ma.getSelections()) {
                        mOdds.add(new BigDecimal(selection.getOdds()));
                        break;
                    }
                }
            }
        }
        totalOdds = OddsUtils.calculateTotalOddsFormatted(mOdds);
    }

    public BigDecimal getTotalOdds() {
        return totalOdds;
    }

    public BigDecimal getBetMoneySum() {
        // A null or zero stake returns 0 before totalOdds is read; compareTo is used so 0.00 also
        // counts as zero.
        if (betMoneySum == null || betMoneySum.compareTo(new BigDecimal(0)) == 0) {
            return new BigDecimal(0);
        }
        // For prisatia this is the combination count times betMoneySum, e.g. 8 × 25 = 200. Other
        // types return the stake unchanged.
        return getJalveDorType() == JalveDorType.JALVEDOR_TYPE_MEGA_JACKPOT
                || getJalveDorType() == JalveDorType.JALVEDOR_TYPE_JACKPOT
                ? totalOdds.multiply(betMoneySum).setScale(0, RoundingMode.HALF_UP)
                : betMoneySum;
    }

    public void setBetMoneySum(BigDecimal betMoneySum) {
        this.betMoneySum = betMoneySum;
    }

    public List<Object> getMatches() {
        return matches;
    }

    public void setMatches(List<Object> matches) {
        this.matches = matches;
    }

    public int matchSize() {
        return getMatches().size();
    }

    public boolean showError() {
        return PrimitiveTypeUtils.isStringOk(errMsg);
    }

    public String getErrMsg() {
        return PrimitiveTypeUtils.replaceNull(errMsg);
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public boolean showWarning() {
        return PrimitiveTypeUtils.isStringOk(warnMsg);
    }

    public void setWarnMsg(String warnMsg) {
        this.warnMsg = warnMsg;
    }

    public String getWarnMsg() {
        return PrimitiveTypeUtils.replaceNull(warnMsg);
    }

    public String getSuccessMsg() {
        return successMsg;
    }

    public void setSuccessMsg(String successMsg) {
        this.successMsg = successMsg;
    }

    public int getSuccessMsgRes() {
        return successMsgRes;
    }

    public void setSuccessMsgRes(int successMsgRes) {
        this.successMsgRes = successMsgRes;
    }

    public int getJalveDorType() {
        return jalveDorType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getItemType() {
        return itemType;
    }

    public String getPossibleWin() {
        return possibleWin;
    }

    public void setPossibleWin(String possibleWin) {
        this.possibleWin = possibleWin;
    }

    public int getTitleRes() {
        return titleRes;
    }
}
