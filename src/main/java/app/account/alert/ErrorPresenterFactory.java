/*
 * Moxy view-state provider that returns a new ErrorPresenter on each getViewState call, so no two
 * calls share queued commands.
 */
package app.account.alert;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ErrorPresenterFactory extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ErrorPresenter();
    }
}
