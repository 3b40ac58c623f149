package app.language;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Returns a new AlertPresenter, the view state of HelpPresenter's AlertView, on each call, not a
 * HelpViewState.
 */
public class HelpViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AlertPresenter();
    }
}
