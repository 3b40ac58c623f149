/*
 * Shared stateless long-click listener that returns false, leaving the press unconsumed so a
 * context menu can still open.
 */
package chat.selection;

import android.view.View;

public final class NoOpLongClickListener implements View.OnLongClickListener {

    public static final NoOpLongClickListener INSTANCE = new NoOpLongClickListener();

    @Override
    public final boolean onLongClick(View view) {
        return false;
    }
}
