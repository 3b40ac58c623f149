/*
 * Gives the MVP framework a new RegistrationFlowViewProxy on each getViewState call, so no proxy
 * or command queue is shared.
 */
package app.auth.messages;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class RegistrationPresenterFactory2 extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RegistrationFlowViewProxy();
    }
}
