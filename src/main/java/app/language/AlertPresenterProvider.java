/*
 * Supplies Moxy with a new TrustViewsPresenter as the view state on every getViewState call.
 */
package app.language;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class AlertPresenterProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new TrustViewsPresenter();
    }

}
