/*
 * ViewStateProvider whose getViewState builds a new JalveDorViewState on every call, so callers
 * never share one view state.
 */
package app.jalvedor;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Each call returns a new JalveDorViewState instance.
 */
public class BetSpinnerPresenterProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new JalveDorViewState();
    }
}
