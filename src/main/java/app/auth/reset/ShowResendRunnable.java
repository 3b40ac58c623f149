/*
 * Shows the resend-code link and hides the code-sent notice. These are the same views
 * ResetCodeVisibilityRunnable changes in its Kenya branch, but here there is no country check.
 */
package app.auth.reset;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.reset_password.ResetPasswordStep2Fragment;

public final class ShowResendRunnable implements Runnable {
    public final ResetPasswordStep2Fragment fragment;
    public ShowResendRunnable(ResetPasswordStep2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ResetPasswordStep2Fragment fragment = this.fragment;
        fragment.tvResendResetCode.setVisibility(View.VISIBLE);
        fragment.rlResetCodeSent.setVisibility(View.GONE);
    }
}
