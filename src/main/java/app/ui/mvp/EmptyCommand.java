package app.ui.mvp;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

/**
 * Replays ListView2.showEmpty. Used by the list view states whose own commands have none for it.
 */
public class EmptyCommand extends ViewCommand {

    public EmptyCommand() {
        super("showEmpty", AddToEndStrategy.class);
    }

    @Override
    public void apply(MvpView view) {
        ((ListView2) view).showEmpty();
    }
}
