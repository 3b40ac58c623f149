/*
 * Gives Moxy a new AccountStatusViewBroadcaster on each getViewState call, so no view state
 * instance is shared between requests.
 */
package app.auth.registration;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class AccountStatusViewFactory extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AccountStatusViewBroadcaster();
    }
}
