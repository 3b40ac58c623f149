/*
 * Calls showRequestCodeState on the fragment reached through the holder, packaged as a Runnable so
 * it can be posted or scheduled.
 */
package app.auth.registration.presenters;

public final class CodeConfirmRunnable implements Runnable {
    public final CodeConfirmHolder holder;

    public CodeConfirmRunnable(CodeConfirmHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.fragment.showRequestCodeState();
    }
}
