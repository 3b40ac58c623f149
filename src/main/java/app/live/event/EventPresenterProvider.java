/*
 * Supplies the MVP library with the live event screen's view state: a new LiveViewPresenter on
 * each call.
 */
package app.live.event;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class EventPresenterProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new LiveViewPresenter();
    }
}
