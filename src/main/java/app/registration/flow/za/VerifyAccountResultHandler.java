/*
 * Applies a verification result to VerifyAccountZAFragment: on success it locks and fills the
 * phone field, and the id or passport field when AppConfig reports South Africa, then shows the
 * code-sent state and schedules VerifyAccountRetryTask.
 */
package app.registration.flow.za;

import android.os.Handler;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.VerifyAccountZAFragment;

import app.config.AppConfig;

public class VerifyAccountResultHandler {
    public final VerifyAccountZAFragment fragment;

    public VerifyAccountResultHandler(VerifyAccountZAFragment verifyAccountZAFragment) {
        this.fragment = verifyAccountZAFragment;
    }

    public void onVerificationResult(boolean verified, String idOrPassport, String phone) {
        if (verified) {
            this.fragment.etPhone.setInputEnabled(false);
            this.fragment.etPhone.setText(phone);
            if (AppConfig.isSouthAfrica()) {
                this.fragment.etZaIdOrPassport.setInputEnabled(false);
                this.fragment.etZaIdOrPassport.setText(idOrPassport);
            }
            this.fragment.showRegaCodeSent();
            // Fires the resend timeout after 20 seconds
            this.fragment.handler = new Handler();
            this.fragment.handler.postDelayed(new VerifyAccountRetryTask(this), 20000);
        }
        // Also reached when verified is false, so a failure only clears loading and leaves the
        // fields as they were.
        this.fragment.showLoading(false);
    }
}
