/*
 * Returns a newly built RegistrationViewProxy on every getViewState call, so each caller gets its
 * own command queue rather than a shared one.
 */
package app.account.alerts;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;


// Supplies the view state that queues commands for RegistrationView.
public class RegistrationPresenterProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        RegistrationViewProxy mRegistrationViewProxy = new RegistrationViewProxy();
        return mRegistrationViewProxy;
    }
}
