/*
 * Supplies the update presenter's view state by creating a new AppUpdateViewProxy on each call.
 */
package app.ui.appupdate;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class AppUpdatePresenterFactory extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AppUpdateViewProxy();
    }
}
