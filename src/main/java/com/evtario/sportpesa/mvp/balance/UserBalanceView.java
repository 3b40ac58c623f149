/*
 * Base view plus one call that delivers the currency and balance response together.
 */
package com.evtario.sportpesa.mvp.balance;

import com.evtario.sportpesa.data.models.BalanceResponse;
import com.evtario.sportpesa.mvp.base.BaseMvpView;

public interface UserBalanceView extends BaseMvpView {

    void setUserBalance(String currency, BalanceResponse userBalance);

}
