/*
 * Gives the MVP library a new BettingViewState each time getViewState is called.
 */
package app.matches.favorites;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class MatchesPresenterFactory extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new BettingViewState();
    }
}
