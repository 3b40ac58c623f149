package app.search.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;


/**
 * Returns a new SportsListViewProxy on every call to getViewState().
 */
public class SearchPresenterFactory extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SportsListViewProxy();
    }
}
