package app.ui.mvp;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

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

    @Override
    public void apply(MvpView view) {
        ((AppView) view).showErrorMessage(this.messageResId);
    }
}
