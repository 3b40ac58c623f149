package app.ui.mvp;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;

import java.util.Set;

/**
 * A view state's call of one of the shared commands here (ErrorMessageCommand, ProgressVisibleCommand,
 * EmptyCommand, ItemsCommand), in the order its own methods keep: queue the command, apply it to each
 * attached view, then the closing queue call (skipped when no view is attached).
 */
public final class ViewStateCalls {

    private ViewStateCalls() {
    }

    @SuppressWarnings("unchecked")
    public static <V extends MvpView> void apply(ViewCommands<V> commands, Set<V> views, ViewCommand command) {
        commands.beforeApply(command);
        if (views == null || views.isEmpty()) return;
        for (V view : views) {
            command.apply(view);
        }
        commands.afterApply(command);
    }
}
