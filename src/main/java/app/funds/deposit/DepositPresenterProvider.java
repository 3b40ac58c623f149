/*
 * Supplies the Moxy view state for the deposit screen, building a new DepositViewState on each
 * getViewState call.
 */
package app.funds.deposit;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;


public class DepositPresenterProvider
        extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DepositViewState();
    }
}
