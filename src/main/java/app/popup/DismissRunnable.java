package app.popup;

/**
 * Wraps the holder's popup dismissal so it can be posted or scheduled.
 */
public class DismissRunnable implements Runnable {

    public final PopupHolder dialog;

    public DismissRunnable(final PopupHolder dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {

        this.dialog.popupWindow.dismiss();
    }

}
