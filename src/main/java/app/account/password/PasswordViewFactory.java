package app.account.password;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;


/**
 * Supplies the view state used by {@link ResetPasswordPresenter}.
 */
public class PasswordViewFactory extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A new view state is built on every call, so none is shared.
        return new ResetPasswordViewCommands();
    }
}
