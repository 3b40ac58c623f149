/*
 * Supplies the view state for authentication presenters: every getViewState call builds a new,
 * empty AuthViewBroadcaster.
 */
package app.pattern.auth;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;


public class AuthPresenterFactory extends ViewStateProvider {

    public AuthPresenterFactory() {
    }

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AuthViewBroadcaster();
    }
}
