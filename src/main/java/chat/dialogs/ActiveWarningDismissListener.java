/*
 * Shared click listener that does nothing; an alert dialog closes itself when one of its buttons
 * is pressed.
 */
package chat.dialogs;

import android.content.DialogInterface;

public final class ActiveWarningDismissListener implements DialogInterface.OnClickListener {
    public static final ActiveWarningDismissListener INSTANCE = new ActiveWarningDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
