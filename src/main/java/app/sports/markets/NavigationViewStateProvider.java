/*
 * Gives Moxy a view state for MarketsView, building a new MarketsViewState on every call.
 */
package app.sports.markets;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class NavigationViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MarketsViewState();
    }
}
