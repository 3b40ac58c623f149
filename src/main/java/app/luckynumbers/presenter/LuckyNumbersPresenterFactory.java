/*
 * Supplies the view state for lucky numbers presenters: each getViewState call returns a new
 * LuckyNumbersViewDispatcher.
 */
package app.luckynumbers.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class LuckyNumbersPresenterFactory extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new LuckyNumbersViewDispatcher();
    }
}
