/*
 * Answers each getViewState call with a new RegistrationViewDispatcher from
 * app.auth.registration2, so every request gets its own view state instance.
 */
package app.auth.registration;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import app.auth.registration2.RegistrationViewDispatcher;

public class IdentificationViewFactory extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RegistrationViewDispatcher();
    }
}
