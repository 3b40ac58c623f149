package com.evtario.sportpesa.mvp.auth.registration;

import com.evtario.sportpesa.data.params.auth.RegistrationParams;
import com.evtario.sportpesa.mvp.base.BaseMvpView;

/**
 * The interface for the user account view of the registration flow.
 *
 * @see BaseMvpView
 */
public interface AccountView extends BaseMvpView {

    /**
     * Shows an error for username field.
     *
     * @param errorText - the error resource.
     */
    void showUsrError(int errorText);

    /**
     * Shows an error for password field.
     *
     * @param errorText - the error resource.
     */
    void showPwdError(int errorText);

    /**
     * Shows an error for the password confirmation field.
     *
     * @param errorText - the error resource.
     */
    void showConfirmPwdError(int errorText);

    /**
     * Shows an error for the rafiki number field.
     *
     * @param errorText - the error resource.
     */
    void showRafikiError(int errorText);

    /**
     * Called when step 1 of the registration flow passed successfully.
     */
    void onRegaFirstStepSuccess(RegistrationParams registrationParams);

    /**
     * Shows an error that the terms and conditions were not agreed to.
     */
    void onAgreementError();

    /**
     * Shows appropriate UI components for 'Rafiki promotion' promotion.
     *
     * @param isEnabled - if true, 'Rafiki promotion' UI is active.
     */
    void setRafikiEnabled(boolean isEnabled);
}
