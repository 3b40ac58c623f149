package app.dravenor;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class BetDetailsPresenterProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Each call of getViewState() builds a new ShareViewDispatcher. None is kept here.
        return new ShareViewDispatcher();
    }
}
