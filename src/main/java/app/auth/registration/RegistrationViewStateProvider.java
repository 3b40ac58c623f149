/*
 * Plugs into Moxy's ViewStateProvider hook, which the framework calls to obtain a view state
 * object. Here that object is an IdentificationViewBroadcaster rather than a
 * RegistrationViewState.
 */
package app.auth.registration;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class RegistrationViewStateProvider extends ViewStateProvider {
    /**
     * Returns a new IdentificationViewBroadcaster on every call.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new IdentificationViewBroadcaster();
    }
}
