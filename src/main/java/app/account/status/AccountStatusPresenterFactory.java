/*
 * Supplies Moxy with the view state for account-status views: each getViewState call builds a new
 * AccountStatusViewState.
 */
package app.account.status;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class AccountStatusPresenterFactory extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AccountStatusViewState();
    }
}
