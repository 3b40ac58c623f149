/*
 * Adds setParams to BaseRecyclerMvpView for the deposit list screen.
 */
package com.evtario.sportpesa.mvp.funds.deposit;

import com.evtario.sportpesa.mvp.base.BaseRecyclerMvpView;

public interface DepositView extends BaseRecyclerMvpView {

    /**
     * The presenter passes getSafariComNumber1 as safariNumber and getSafariComNumber2 as
     * customerCareNumber.
     */
    void setParams(String currency, String safariNumber, String customerCareNumber);
}
