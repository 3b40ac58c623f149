/*
 * Gives each getViewState call a new BalanceViewImpl, so view states never share a command
 * history.
 */
package app.account.balance;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class BalancePresenterFactory extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new BalanceViewImpl();
    }

}
