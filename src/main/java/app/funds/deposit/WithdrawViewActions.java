/*
 * Static helpers that each take a WithdrawView plus a message, code, flag, Pesalink data, pending
 * list or transaction fields. Every body is empty, so each call returns without touching the view.
 * The class is abstract and has only static members, so it is used without an instance.
 */
package app.funds.deposit;

import com.evtario.sportpesa.fundsmodule.data.models.cash_out.PesalinkData;

import java.util.List;

public abstract class WithdrawViewActions {

    public static void showWarning(WithdrawView to, String warning) {}

    public static void hideProgress(WithdrawView to) {}

    public static void showDepositError(WithdrawView to, String error) {}

    public static void showPesalinkData(WithdrawView to, PesalinkData pesalinkData) {}

    public static void hideSkeleton(WithdrawView to) {}

    public static void showErrorText(WithdrawView to, String message) {}

    public static void setEnabledFlag(WithdrawView to, boolean isEnabled) {}

    public static void showPendingList(WithdrawView to, List pendingWithdraws) {}

    public static void showTransactionDetails(WithdrawView view, String reference, String status, String message, String method) {}

    public static void resetForm(WithdrawView to) {}

    public static void showErrorCode(WithdrawView to, int statusCode) {}
}
