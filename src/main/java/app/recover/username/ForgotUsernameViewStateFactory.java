package app.recover.username;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Each call to getViewState() builds a new ForgotUsernameViewState, so no instance is shared.
 */
public class ForgotUsernameViewStateFactory extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ForgotUsernameViewState();
    }
}
