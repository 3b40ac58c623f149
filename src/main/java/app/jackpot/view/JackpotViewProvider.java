/*
 * Gives Moxy a new JackpotViewStateImpl on each getViewState call; that is the class that records
 * JackpotView calls.
 */
package app.jackpot.view;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class JackpotViewProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new JackpotViewStateImpl();
    }
}
