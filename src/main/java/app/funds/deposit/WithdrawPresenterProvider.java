/*
 * Gives the MVP library a view state when asked; every getViewState call returns a new
 * AccountViewState.
 */
package app.funds.deposit;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class WithdrawPresenterProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AccountViewState();
    }
}
