/*
 * Supplies a new LoginViewCommandDispatcher as the view state each time the framework asks this
 * provider for one.
 */
package app.login.view;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;


public class ShutdownCommandProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new LoginViewCommandDispatcher();
    }
}
