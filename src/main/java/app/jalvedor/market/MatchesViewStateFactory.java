/*
 * Gives Moxy a new HomeViewState on each getViewState call, so no state is shared between calls.
 */
package app.jalvedor.market;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class MatchesViewStateFactory extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new HomeViewState();
    }
}
