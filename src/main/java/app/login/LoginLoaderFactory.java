package app.login;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Supplies the view state of LoginPresenter (the login screen's presenter).
 */
public class LoginLoaderFactory extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Each call builds a new LoginViewCommandDispatcher, so no instance is shared between calls.
        return new LoginViewCommandDispatcher();
    }
}
