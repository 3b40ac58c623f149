/*
 * Hands Moxy a new SupportViewState on each getViewState call, so no two calls share one.
 */
package app.language;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class SupportViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SupportViewState();
    }
}
