/*
 * Hands out a new FentalorDetailViewState on every getViewState call, so no command queue is
 * shared between callers.
 */
package app.mobile.core.presenter.solsarix.details;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class FentalorDetailViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FentalorDetailViewState();
    }
}
