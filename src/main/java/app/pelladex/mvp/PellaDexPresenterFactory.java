package app.pelladex.mvp;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;


/**
 * Every call to getViewState() builds a new PellaDexViewState; no instance is shared between calls.
 */
public class PellaDexPresenterFactory extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PellaDexViewState();
    }
}
