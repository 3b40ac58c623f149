/*
 * Relays balance and chips strings to the view of the registered JalveDorPresenter, and does
 * nothing while no callback is set.
 */
package com.evtario.sportpesa.commonmodule.data.network;

import app.account.subscribers.JalveDorMarker;
import app.account.subscribers.JalveDorPresenter;
import app.account.subscribers.JalveDorView;

public class UserBalanceAndChipsProvider implements UserBalanceAndChipsListener{

    /**
     * Static, so every instance shares one callback and the latest setUserBalanceListener call
     * replaces it for all of them.
     */
    private static JalveDorMarker callback;

    @Override
    public void onUserBalanceUpdate(String balance) {
        // A non-JalveDorPresenter callback, or a view that is not a JalveDorView, fails the cast.
        if (callback!= null)
            ((JalveDorPresenter) callback).view.showLoginPrompt(balance);
    }

    @Override
    public void onUserChipsUpdate(String chips) {
        if (callback!= null)
            ((JalveDorPresenter) callback).view.showAlert(chips);
    }

    @Override
    public void setUserBalanceListener(JalveDorMarker callback) {
        UserBalanceAndChipsProvider.callback = callback;
    }
}
