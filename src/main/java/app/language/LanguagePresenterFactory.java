package app.language;

import app.di.registry.MvpPresenterBase;
import app.di.registry.MvpView;
import app.di.registry.viewstate.CommandViewBase;

/**
 * Supplies the view state that replays commands to {@link LanguageView}.
 */
public class LanguagePresenterFactory extends MvpPresenterBase {
    /**
     * Each call builds a new LanguageViewBroadcaster, so separate view states never share recorded
     * commands.
     */
    @Override
    public CommandViewBase<? extends MvpView> getViewState() {
        return new LanguageViewBroadcaster();
    }
}
