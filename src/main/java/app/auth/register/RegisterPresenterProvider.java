/*
 * Supplies a new RegisterViewState each time the library asks this ViewStateProvider for the
 * register screen's view state.
 */
package app.auth.register;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class RegisterPresenterProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RegisterViewState();
    }
}
