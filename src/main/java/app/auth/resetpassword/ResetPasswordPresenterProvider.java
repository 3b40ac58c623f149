/*
 * Hands the library a ResetPasswordViewProxy as view state; because each one is a separate
 * instance, queued commands are not shared between callers.
 */
package app.auth.resetpassword;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Every call to getViewState() returns a new ResetPasswordViewProxy.
 */
public class ResetPasswordPresenterProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ResetPasswordViewProxy();
    }
}
