package com.evtario.sportpesa.data.models.betlip;

import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;
import com.evtario.sportpesa.utils.place_bet.OddsUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The bet slip item of the program's slip: the section of {@link
 * com.evtario.sportpesa.data.models.match.JalveDorType} with what the slip adds to it: the JP2020
 * type, exchange rate and prizes, the multi-bet bonus card (item type 5), the help card (item type
 * 4), the bet spinner queue (slip type 7, item type 3) and the selections and stake kept for rebet.
 */
public class JalveDorType extends com.evtario.sportpesa.data.models.match.JalveDorType {

    public String jackpotType;
    public double exchangeRate;
    public List<JpPrize> prizes;
    public String minOddMultibet;
    public JalveDorMultiBonus jalveDorMultiBonus;
    public int bonusPosition;
    public List<BSpinPreMatchLiveQueue> betSpinnerQueueList;
    public int spinnerQueueIndex;
    public Map<Long, Object> selectedOddsRebet;
    public BigDecimal betMoneySumRebet;
    public String betAmountErrorMsg;
    public AcceptOddsChanges aoc;
    public BigDecimal jp2020Combinations;

    public JalveDorType(List matches, int jalveDorType, int titleRes, int itemType, BigDecimal betMoneySummary,
                        String jackpotType, double exchangeRate, List<JpPrize> prizes, String minOddMultibet) {
        super(matches, jalveDorType, titleRes, itemType, betMoneySummary);
        this.jackpotType = jackpotType;
        this.exchangeRate = exchangeRate;
        this.prizes = prizes;
        this.minOddMultibet = minOddMultibet;
    }

    /** An item that only shows a card, such as the help card (item type 4). */
    public JalveDorType(int itemType) {
        super(new ArrayList<>(), TYPE_DEFAULT, 0, itemType, null);
    }

    /** The multi-bet bonus card; position 1 is the pre-match bonus, 2 the live one. */
    public JalveDorType(int itemType, JalveDorMultiBonus jalveDorMultiBonus, int bonusPosition) {
        this(itemType);
        this.jalveDorMultiBonus = jalveDorMultiBonus;
        this.bonusPosition = bonusPosition;
    }

    /** The bet spinner item, started with its first queued bet. */
    public JalveDorType(int jalveDorType, int itemType, BSpinPreMatchLiveQueue queue) {
        super(new ArrayList<>(), jalveDorType, 0, itemType, null);
        this.betSpinnerQueueList = new ArrayList<>();
        this.betSpinnerQueueList.add(queue);
    }

    public int getSpinnerQueueIndex() {
        return spinnerQueueIndex;
    }

    public void setSpinnerQueueIndex(int spinnerQueueIndex) {
        this.spinnerQueueIndex = spinnerQueueIndex;
    }

    public Map<Long, Object> getSelectedOddsRebet() {
        return selectedOddsRebet;
    }

    public void setSelectedOddsRebet(Map<Long, Object> selectedOddsRebet) {
        this.selectedOddsRebet = selectedOddsRebet;
    }

    public BigDecimal getBetMoneySumRebet() {
        return betMoneySumRebet;
    }

    public void setBetMoneySumRebet(BigDecimal betMoneySumRebet) {
        this.betMoneySumRebet = betMoneySumRebet;
    }

    public boolean showBetAmountError() {
        return betAmountErrorMsg != null && !betAmountErrorMsg.isEmpty();
    }

    public String getBetAmountErrorMsg() {
        return betAmountErrorMsg;
    }

    public void setBetAmountErrorMsg(String betAmountErrorMsg) {
        this.betAmountErrorMsg = betAmountErrorMsg;
    }

    public AcceptOddsChanges getAoc() {
        return aoc;
    }

    public void setAoc(AcceptOddsChanges aoc) {
        this.aoc = aoc;
    }

    /**
     * A JP2020 slip counts its combinations like the other jackpots; the stored possible-win
     * string holds the bet amount, the combinations times the stake.
     */
    public void calculateJp2020Combinations() {
        jp2020Combinations = OddsUtils.calculateCombinations(getMatches());
        BigDecimal stake = super.getBetMoneySum();
        setPossibleWin(OddsUtils.jpPossibleWinningsFormatted(jp2020Combinations.multiply(stake)));
    }

    @Override
    public BigDecimal getTotalOdds() {
        return jp2020Combinations != null ? jp2020Combinations : super.getTotalOdds();
    }

    /** The prize of the jackpot type this slip plays, 0 when none matches. */
    public double getPrize() {
        if (prizes != null) {
            for (JpPrize prize : prizes) {
                if (prize.getJackpotType().equals(jackpotType)) {
                    return prize.getPrize();
                }
            }
        }
        return 0;
    }

    public String getJpType() {
        return jackpotType;
    }
}
