package app.language;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Supplies the view state that replays commands to {@link LanguageView}.
 */
public class LanguagePresenterFactory extends ViewStateProvider {
    /**
     * Each call builds a new LanguageViewBroadcaster, so separate view states never share recorded
     * commands.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new LanguageViewBroadcaster();
    }
}
