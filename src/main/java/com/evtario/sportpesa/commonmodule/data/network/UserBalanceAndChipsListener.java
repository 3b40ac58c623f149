/*
 * Contract for pushing balance and chips strings to a registered JalveDorMarker callback.
 */
package com.evtario.sportpesa.commonmodule.data.network;

import app.account.subscribers.JalveDorMarker;

public interface UserBalanceAndChipsListener {

    /**
     * The provider casts this to JalveDorPresenter.
     */
    void setUserBalanceListener(JalveDorMarker callback);

    void onUserBalanceUpdate(String balance);
    void onUserChipsUpdate(String chips);
}
