/*
 * Provides the deposit-limit view state: every getViewState call returns a new
 * DepositLimitViewState rather than a shared one.
 */
package app.depositlimit;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class DepositLimitMvpPresenter extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DepositLimitViewState();
    }

}
