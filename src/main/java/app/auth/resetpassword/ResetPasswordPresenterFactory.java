/*
 * Gives the MVP framework a new ErrorViewMulticaster on every getViewState call, so separate calls
 * never share one view state instance.
 */
package app.auth.resetpassword;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ResetPasswordPresenterFactory extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ErrorViewMulticaster();
    }
}
