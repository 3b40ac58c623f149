/*
 * Switches the reset-password screen from the code-sent notice back to the controls for getting a
 * code. The Kenya configuration shows the resend view and hides its notice. Every other
 * configuration shows the forgot and request views and hides the other notice.
 */
package app.auth.reset;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.reset_password.ResetPasswordStep2Fragment;

import java.util.Objects;

import app.config.AppConfig;

public final class ResetCodeVisibilityRunnable implements Runnable {
    public final ResetPasswordStep2Fragment fragment;

    public ResetCodeVisibilityRunnable(ResetPasswordStep2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ResetPasswordStep2Fragment fragment = this.fragment;
        Objects.requireNonNull(fragment);

        if (AppConfig.isKenya()) {
            fragment.tvResendResetCode.setVisibility(View.VISIBLE);
            fragment.rlResetCodeSent.setVisibility(View.GONE);
        } else {
            fragment.tvForgotRegaCode.setVisibility(View.VISIBLE);
            fragment.tvRequestRegaCode.setVisibility(View.VISIBLE);
            fragment.llRegaCodeSent.setVisibility(View.GONE);
        }
    }
}
