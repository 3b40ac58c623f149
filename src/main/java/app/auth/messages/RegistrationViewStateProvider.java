/*
 * Gives the MVP framework a new RegistrationViewProxy on each getViewState() call, so no instance
 * is shared.
 */
package app.auth.messages;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class RegistrationViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RegistrationViewProxy();
    }
}
