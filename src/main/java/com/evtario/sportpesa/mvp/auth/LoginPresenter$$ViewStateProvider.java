/*
 * Supplies LoginPresenter's view state: each getViewState call builds a new LoginView$$State,
 * which records and forwards LoginView calls.
 */
package com.evtario.sportpesa.mvp.auth;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class LoginPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new LoginView$$State();
    }
}
