package app.ui.mvp;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategy;

/**
 * Replays AppView.setProgressVisible with the stored flag. Used by the view states whose own
 * commands have none for that AppView method.
 */
public class ProgressVisibleCommand extends ViewCommand {
    public final boolean visible;

    public ProgressVisibleCommand(boolean visible) {
        super("setProgressVisible", AddToEndStrategy.class);
        this.visible = visible;
    }

    /** With the tag and strategy of a view state that keeps this call under its own. */
    public ProgressVisibleCommand(String tag, Class<? extends StateStrategy> strategy, boolean visible) {
        super(tag, strategy);
        this.visible = visible;
    }

    @Override
    public void apply(MvpView view) {
        ((AppView) view).setProgressVisible(this.visible);
    }
}
