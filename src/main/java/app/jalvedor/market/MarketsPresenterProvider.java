/*
 * Supplies a new MatchesViewProxy as the Moxy MVP view state each time getViewState is called.
 */
package app.jalvedor.market;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class MarketsPresenterProvider extends ViewStateProvider {

    @Override public MvpViewState<? extends MvpView> getViewState() {
        return new MatchesViewProxy();
    }
}
