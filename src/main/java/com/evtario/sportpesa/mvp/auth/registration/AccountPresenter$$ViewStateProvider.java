package com.evtario.sportpesa.mvp.auth.registration;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * The class for providing {@link MvpViewState} instance for presenter of the type {@link AccountPresenter}
 */
public class AccountPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * @return {@link MvpViewState} instance for the {@link AccountPresenter}
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Builds a new AccountView$$State on every call, so no instance is shared between calls.
        return new AccountView$$State();
    }
}
