/*
 * Gives Moxy the view state for the withdraw screen, returning a new WithdrawViewProxy on each
 * getViewState call.
 */
package app.funds.transactions.withdraw;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;


public class WithdrawPresenterProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new WithdrawViewProxy();
    }
}
