package com.evtario.sportpesa.ui.auth.reset_password;

import com.evtario.sportpesa.data.params.auth.ResetPasswordParams;

/**
 * Implemented by ResetPasswordActivity to receive step-one success and its params for step two.
 */
public interface ResetPasswordCallback {
    void onResetPwdStep1Success(ResetPasswordParams params);
}
