/*
 * Views that show a formatted balance and currency, plus the inherited AppView calls.
 */
package app.account.balance;

import app.ui.mvp.AppView;

public interface BalanceView extends AppView {

    void setBalance2(String balance, String currency);

}
