package app.language;

import app.di.registry.MvpPresenterBase;
import app.di.registry.MvpView;
import app.di.registry.viewstate.CommandViewBase;

/**
 * Supplies the view state that replays commands to {@link HelpView}.
 */
public class LanguageSelectorFactory extends MvpPresenterBase {
    /**
     * Returns a new HelpViewState on every call, so nothing is cached between calls.
     */
    @Override
    public CommandViewBase<? extends MvpView> getViewState() {
        return new HelpViewState();
    }
}
