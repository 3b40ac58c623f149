/*
 * Supplies a fresh UserViewState each time the MVP library asks this provider for a presenter's
 * view state.
 */
package app.markets.ui;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class MatchListPresenterFactory extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new UserViewState();
    }
}
