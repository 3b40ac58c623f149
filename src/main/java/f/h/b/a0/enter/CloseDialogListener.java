/*
 * Stateless dialog button handler shared through instance; any button press just dismisses the
 * dialog.
 */
package f.h.b.a0.enter;

import android.content.DialogInterface;

public final class CloseDialogListener implements DialogInterface.OnClickListener {
    public static final CloseDialogListener instance = new CloseDialogListener();
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
