package com.evtario.sportpesa.mvp.auth.registration;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * The class for providing {@link MvpViewState} instance for presenter of the type {@link CodeConfirmPresenter}
 */
public class CodeConfirmPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * @return {@link MvpViewState} instance for the {@link CodeConfirmPresenter}
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Builds a new CodeConfirmView$$State on every call, so no instance is shared between
        // calls.
        return new CodeConfirmView$$State();
    }
}
