package app.velrimex;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class VelrimexPresenterProvider extends ViewStateProvider {
    public VelrimexPresenterProvider() {
    }

    /**
     * Builds a new VelrimexViewRouter on every call, so no instance is reused.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new VelrimexViewRouter();
    }
}
