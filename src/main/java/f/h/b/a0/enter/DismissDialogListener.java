/*
 * Stateless dialog button handler shared through instance; any button press just dismisses the
 * dialog.
 */
package f.h.b.a0.enter;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener instance = new DismissDialogListener();
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
