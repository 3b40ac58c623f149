/*
 * Gives Moxy a new RegistrationViewProxy2 as the view state each time getViewState() is called.
 */
package app.auth.registration;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class RegistrationViewFactory extends ViewStateProvider {

    @Override
    public MvpViewState< ? extends MvpView > getViewState() {
        return new RegistrationViewProxy2();
    }
}
