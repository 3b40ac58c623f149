/*
 * Holds a static updateBalance whose empty body leaves the given view untouched.
 */
package app.account.balance;

public abstract class BalanceViewHelper {

    public static void updateBalance(final BalanceView mvpView,
                                     String balance, String currency) {
    }
}
