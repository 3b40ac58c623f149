/*
 * Shared click listener with an empty body; the alert dialog's own button handling closes the
 * dialog.
 */
package chat.dialogs;

import android.content.DialogInterface;

public final class ClearHistoryDismissListener implements DialogInterface.OnClickListener {
    public static final ClearHistoryDismissListener INSTANCE = new ClearHistoryDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
