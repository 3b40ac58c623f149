/*
 * Gives Moxy a new MainViewState on each getViewState call, so views bound through this provider
 * use that state.
 */
package app.jackpot.view;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class JackpotAltViewProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MainViewState();
    }
}
