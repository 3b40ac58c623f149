/*
 * Declares the bet slip screen calls on top of those inherited from BaseRecyclerMvpView: dialogs,
 * warnings, money errors, configuration and several loading toggles.
 */
package com.evtario.sportpesa.mvp.jalvedor;

import com.evtario.sportpesa.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;
import com.evtario.sportpesa.mvp.base.BaseRecyclerMvpView;

import java.math.BigDecimal;

/**
 * Screen contract for the bet slip. JalveDorView$$State implements every method here with its own
 * command class and override. A new method needs both of those there too.
 */
public interface JalveDorView extends BaseRecyclerMvpView {

    void showLoginDialog();

    /**
     * moneyLimit is a BigDecimal, so the limit keeps its exact decimal value on its way to the
     * view.
     */
    void showMoneyErrMsg(int jalveDorType, int errMsg,
                         String currency, BigDecimal moneyLimit);

    /**
     * The three showWarningMsg overloads differ only in parameter types: two ints, three ints, or
     * an int and a String.
     */
    void showWarningMsg(int jalveDorType, int warnMsg);

    void showWarningMsg(int jalveDorType, int title,
                        int description);

    void showWarningMsg(int jalveDorType, String warnMsg);

    void showConfirmBetDialog(String currency, String possibleWin);

    void showBetPlacedDialog(boolean isMultiBetOrIsMegaJp,
                             String currency, String possibleWin,
                             int betType);

    void setConfigParams(String currency, boolean hasTaxes, boolean hasWithholdingTaxes,
                         JalveDorRestrictions jalvedorRestrictions,
                         JackpotSummary jpSummary);

    void refreshList();

    void showTotalBetAmount(boolean show);

    /**
     * Each loading toggle takes a single boolean that the state class records and forwards
     * unchanged.
     */
    void showJpLoading(boolean show);

    void showLiveLoading(boolean show);

    void showFentaLorLoading(boolean show);
}
