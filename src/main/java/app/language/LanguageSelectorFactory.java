package app.language;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Supplies the view state that replays commands to {@link HelpView}.
 */
public class LanguageSelectorFactory extends ViewStateProvider {
    /**
     * Returns a new HelpViewState on every call, so nothing is cached between calls.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new HelpViewState();
    }
}
