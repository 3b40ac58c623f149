/*
 * Delayed task that, when run, calls showForgotRegaOptions on the fragment held by its
 * VerifyAccountResultHandler owner.
 */
package app.registration.flow.za;

public final class VerifyAccountRetryTask implements Runnable {
    public final VerifyAccountResultHandler owner;

    public VerifyAccountRetryTask(VerifyAccountResultHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.fragment.showForgotRegaOptions();
    }
}
