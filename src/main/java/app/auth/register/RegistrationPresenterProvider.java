/*
 * Supplies the Moxy view state for this package by returning a new RegisterViewMulticaster on each
 * getViewState call.
 */
package app.auth.register;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class RegistrationPresenterProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RegisterViewMulticaster();
    }
}
