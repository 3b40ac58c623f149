package app.dravenor;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class BetDetailsPresenterProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Each call of a() builds a new DraveNorDetailsViewState. None is kept here.
        return new DraveNorDetailsViewState();
    }
}
