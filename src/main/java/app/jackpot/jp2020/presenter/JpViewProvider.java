/*
 * Supplies the state object for the jackpot summary view: a new ViewProxy on every call.
 */
package app.jackpot.jp2020.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class JpViewProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ViewProxy();
    }
}
