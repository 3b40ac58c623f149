/*
 * A single shared, stateless listener whose only action is to dismiss whichever dialog was
 * clicked.
 */
package f.h.b.a0.enter;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
