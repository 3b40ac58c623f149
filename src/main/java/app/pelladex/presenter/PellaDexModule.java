package app.pelladex.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class PellaDexModule extends ViewStateProvider {

    /**
     * Returns a new PellaDexViewDispatcher on every call; none is shared.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PellaDexViewDispatcher();
    }
}
