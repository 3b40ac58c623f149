/*
 * Gives the MVP framework a new ErrorViewBroadcaster from each getViewState() call rather than a
 * CasinoViewProxy.
 */
package app.account.alert;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class CasinoViewStateFactory extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ErrorViewBroadcaster();
    }
}
