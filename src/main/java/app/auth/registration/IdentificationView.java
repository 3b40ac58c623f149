/*
 * Adds to AppView an int-coded error callback and a String-plus-flag success callback.
 */
package app.auth.registration;

import app.ui.mvp.AppView;

public interface IdentificationView extends AppView {
    void showIdNumberError(int errCode);
    void onIdentificationNumberStepSuccess(String identificationNumber, boolean direct);
}
