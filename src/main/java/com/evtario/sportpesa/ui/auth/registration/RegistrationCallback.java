package com.evtario.sportpesa.ui.auth.registration;

import com.evtario.sportpesa.data.params.auth.RegistrationParams;

/**
 * Implemented by RegistrationActivity to open or close the terms overlay and to receive step-one
 * success with its params.
 */
public interface RegistrationCallback {
    void onTermsAndConditionsClick();
    void onRegaFirstStepSuccess(RegistrationParams params);
    void onCloseTC();
}
