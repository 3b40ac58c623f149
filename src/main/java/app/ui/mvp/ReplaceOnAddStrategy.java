package app.ui.mvp;

import java.util.Iterator;
import java.util.List;

/**
 * Strategy which adds the incoming command at the end of the command queue after
 * removing the first queued command with the same tag.
 */
public class ReplaceOnAddStrategy implements f.d.a.l.d.e_2 {

    @Override
    public <View extends f.d.a.f_2> void a(List<f.d.a.l.b<View>> currentState, f.d.a.l.b<View> incomingCommand) {
        for (Iterator<f.d.a.l.b<View>> iterator = currentState.iterator(); iterator.hasNext();) {
            // Compares field a with equals and removes only the first match. An empty list, or a
            // list with no match, just gets the command appended.
            if (iterator.next().a.equals(incomingCommand.a)) {
                iterator.remove();
                break;
            }
        }
        currentState.add(incomingCommand);
    }

    /**
     * b leaves the list unchanged.
     */
    @Override
    public <View extends f.d.a.f_2> void b(List<f.d.a.l.b<View>> currentState, f.d.a.l.b<View> incomingCommand) {

    }
}
