/*
 * Supplies the view state: each getViewState call builds a fresh JackpotSummaryPresenter, so no
 * recorded commands are shared between calls.
 */
package app.jackpot.jp2020.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class JackpotSummaryPresenterFactory extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new JackpotSummaryPresenter();
    }

}
