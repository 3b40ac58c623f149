package app.auth.registration;

import app.ui.mvp.AppView;

/**
 * View of the South African registration host (AppConfigPresenter's view): only the common view
 * calls; the steps are driven through app.auth.rega.RegistrationView.
 */
public interface RegistrationView3 extends AppView {
}
