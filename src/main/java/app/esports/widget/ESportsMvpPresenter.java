/*
 * Gives the MVP framework its view state: each getViewState call creates a new ESportsViewImpl
 * instead of returning a shared one.
 */
package app.esports.widget;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

// Supplies the view state used by ESportsPresenter
public class ESportsMvpPresenter extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ESportsViewImpl();
    }
}
