/*
 * Handles the result of the second reset step. Errors go to
 * ResetPasswordPresenter2.handleRequestError. A non-null response logs the "Reset_Password_Step_2"
 * event, shows the success message, then logs in with the username and reset token captured at
 * construction.
 */
package app.auth.resetpassword;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;

import app.modules.StringIds;

public class ResetPasswordStep2Subscriber extends rx.Subscriber {
    public final ResetPasswordPresenter2 presenter;
    public final String username;
    public final String resetToken;

    public ResetPasswordStep2Subscriber(ResetPasswordPresenter2 presenter, String username, String resetToken) {
        this.presenter = presenter;
        this.username = username;
        this.resetToken = resetToken;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        ResetPasswordPresenter2.handleRequestError(presenter, e);
    }

    @Override
    public void onNext(Object o) {
        // The cast throws ClassCastException for a non-BasicResponse item. A null item does
        // nothing.
        if (((BasicResponse) o) != null) {
            presenter.analyticsTracker.logEvent("Reset_Password_Step_2");
            presenter.view.showErrorMessage(StringIds.success_response);
            presenter.view.login(username, resetToken);
        }
    }
}
