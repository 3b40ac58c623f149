/*
 * Returns a new ErrorCommandDispatcher on every getViewState call, so each caller gets its own
 * command queue.
 */
package app.auth.errors;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ErrorPresenterFactory extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ErrorCommandDispatcher();
    }
}
