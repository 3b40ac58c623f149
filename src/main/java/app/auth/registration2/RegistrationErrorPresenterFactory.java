package app.auth.registration2;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class RegistrationErrorPresenterFactory extends ViewStateProvider {

    /**
     * Builds a fresh MatchesView on every call. Nothing is cached.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MatchesView();
    }
}
