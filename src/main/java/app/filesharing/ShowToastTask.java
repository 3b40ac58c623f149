/*
 * Runnable that shows a long toast with the given string resource in the manager's context;
 * because Toast needs a Looper thread, run() has to execute on one.
 */
package app.filesharing;

import android.widget.Toast;

public final class ShowToastTask implements Runnable {

    public final FileSharingManager manager;
    public final int messageResId;

    public ShowToastTask(FileSharingManager manager, int messageResId) {
        this.manager = manager;
        this.messageResId = messageResId;
    }

    @Override
    public void run() {
        FileSharingManager manager = this.manager;
        int messageResId = this.messageResId;
        Toast.makeText(manager.context, messageResId, Toast.LENGTH_LONG).show();
    }
}
