/*
 * Gives the MVP framework a new CasinoViewProxy on each getViewState() call, so no view state is
 * shared.
 */
package app.account.alert;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class CasinoViewProxyFactory extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CasinoViewProxy();
    }
}
