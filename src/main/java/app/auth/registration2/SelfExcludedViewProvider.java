package app.auth.registration2;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Returns a new RegistrationErrorPresenter on every call to getViewState().
 */
public class SelfExcludedViewProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RegistrationErrorPresenter();
    }
}
