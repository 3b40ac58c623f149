/*
 * Returns a new CommandDispatchingPresenter on every getViewState call, so each caller receives
 * its own separate view-state instance.
 */
package app.auth.errors.legacy;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import app.ui.mvp.CommandDispatchingPresenter;

public class LegacyErrorPresenterFactory extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CommandDispatchingPresenter();
    }
}
