package app.dravenor.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class HistoryPresenterFactory extends ViewStateProvider {
    /**
     * Each call returns a new ViewCommandPresenter, so instances never share view state.
     */
    @Override public MvpViewState<? extends MvpView> getViewState() {
        return new ViewCommandPresenter();
    }
}
