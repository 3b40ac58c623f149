/*
 * Hooks into the MVP library's view-state lookup. Because each call builds a fresh state, callers
 * never share view state.
 */
package app.account.subscribers;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Supplies a new CommandDispatcher on every call.
 */
public class JalveDorViewFactory extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CommandDispatcher();
    }
}
