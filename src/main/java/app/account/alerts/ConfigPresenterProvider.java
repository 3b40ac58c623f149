/*
 * Returns a newly built AccountAlertViewProxy on every getViewState call, so no two callers share
 * one proxy or the commands it records.
 */
package app.account.alerts;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;


// Supplies the view state that queues commands for AccountAlertView.
public class ConfigPresenterProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        AccountAlertViewProxy mAccountAlertViewProxy = new AccountAlertViewProxy();
        return mAccountAlertViewProxy;
    }
}
