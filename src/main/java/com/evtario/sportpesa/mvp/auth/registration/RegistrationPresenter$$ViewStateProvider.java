/*
 * Each getViewState call returns a new RegistrationView$$State, so every caller gets its own empty
 * command queue.
 */
package com.evtario.sportpesa.mvp.auth.registration;

import com.arellomobile.mvp.b.MvpViewState;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class RegistrationPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RegistrationView$$State();
    }
}
