/*
 * A Runnable whose run() calls dismiss() on the a field of the PopupDialog passed to its
 * constructor.
 */
package app.popup;

import ie.imobile.extremepush.ui.PopupDialog;

public class DismissRunnable implements Runnable {

    public final PopupDialog dialog;

    public DismissRunnable(final PopupDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {

        this.dialog.a.dismiss();
    }

}
