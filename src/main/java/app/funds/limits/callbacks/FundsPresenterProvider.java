/*
 * Supplies the MVP library with the funds view state, returning a new FundsViewProxy on every
 * request.
 */
package app.funds.limits.callbacks;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class FundsPresenterProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FundsViewProxy();
    }

}
