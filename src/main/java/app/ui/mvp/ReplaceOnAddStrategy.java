package app.ui.mvp;

import java.util.Iterator;
import java.util.List;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.StateStrategy;

/**
 * Strategy which adds the incoming command at the end of the command queue after
 * removing the first queued command with the same tag.
 */
public class ReplaceOnAddStrategy implements StateStrategy {

    @Override
    public <View extends MvpView> void beforeApply(List<ViewCommand<View>> currentState, ViewCommand<View> incomingCommand) {
        for (Iterator<ViewCommand<View>> iterator = currentState.iterator(); iterator.hasNext();) {
            // Compares the tags with equals and removes only the first match. An empty list, or a
            // list with no match, just gets the command appended.
            if (iterator.next().getTag().equals(incomingCommand.getTag())) {
                iterator.remove();
                break;
            }
        }
        currentState.add(incomingCommand);
    }

    /**
     * afterApply leaves the list unchanged.
     */
    @Override
    public <View extends MvpView> void afterApply(List<ViewCommand<View>> currentState, ViewCommand<View> incomingCommand) {

    }
}
