/*
 * Gives Moxy a view state by building a new ViewCommandProxy on each getViewState call.
 */
package app.account.status;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class SkeletonPresenterFactory extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ViewCommandProxy();
    }
}
