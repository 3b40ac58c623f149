/*
 * Empty positive-button listener for the unauthenticated-user dialog; pressing the button only
 * closes the dialog.
 */
package chat.dialogs;

import android.content.DialogInterface;

public final class UnauthUserDismissListener implements DialogInterface.OnClickListener {
    public static final UnauthUserDismissListener INSTANCE = new UnauthUserDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
