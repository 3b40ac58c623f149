package app.auth.messages;

import app.ui.mvp.AppView;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;

/***
 * View interface of the registration screen; its calls are queued by RegistrationViewProxy.
 */
public interface RegistrationView3 extends AppView {

    /**
     * The other calls that RegistrationViewProxy forwards, such as showLoading, are inherited
     * through AppView.
     */
    void openVerifyAccount(RegistrationParams params);

    void onAgreementError();

    void login(String username, String password);

    void onRegisteredSuccess();

    void openVerifyAccountShowingError(RegistrationParams params, int err);
}
