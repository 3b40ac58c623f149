/*
 * Supplies the MVP library with a view state object, a new AuthViewImpl created on every
 * getViewState call.
 */
package app.auth.view;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class BalanceLoaderFactory extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AuthViewImpl();
    }
}
