/*
 * Gives Moxy the view state for this presenter, creating a new AuthViewImpl on each getViewState
 * call.
 */
package app.mvp.view.commands;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class RafikiViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AuthViewImpl();
    }
}
