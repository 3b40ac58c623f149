/*
 * Returns a new RegistrationViewState on every getViewState call, so callers never share one view
 * state.
 */
package app.auth.messages;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class RegistrationPresenterFactory extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RegistrationViewState();
    }
}
