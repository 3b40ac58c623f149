/*
 * Moxy view-state provider whose getViewState builds a new CommandViewProxy on every call.
 */
package app.dravenor;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class RenroLioViewFactory extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CommandViewProxy();
    }
}
