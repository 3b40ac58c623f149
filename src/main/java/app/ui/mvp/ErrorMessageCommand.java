package app.ui.mvp;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategy;

/**
 * Replays AppView.showErrorMessage with the stored message id. Used by the view states whose own
 * commands have none for that AppView method.
 */
public class ErrorMessageCommand extends ViewCommand {
    public final int messageResId;

    public ErrorMessageCommand(int messageResId) {
        super("showRequestResponseMessage", AddToEndStrategy.class);
        this.messageResId = messageResId;
    }

    /** With the tag and strategy of a view state that keeps this call under its own. */
    public ErrorMessageCommand(String tag, Class<? extends StateStrategy> strategy, int messageResId) {
        super(tag, strategy);
        this.messageResId = messageResId;
    }

    @Override
    public void apply(MvpView view) {
        ((AppView) view).showErrorMessage(this.messageResId);
    }
}
