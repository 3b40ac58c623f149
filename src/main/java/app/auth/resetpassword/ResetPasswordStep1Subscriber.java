/*
 * Handles the resetPasswordStep1 result: a success case opens step two with the presenter's
 * params, any other code is shown as a request error, and failures go through handleResetError.
 */
package app.auth.resetpassword;

import com.evtario.sportpesa.authmodule.data.models.ResetPasswordResponse;

import app.config.AppConfig;

public class ResetPasswordStep1Subscriber extends rx.Subscriber {
    public final ResetPasswordPresenter presenter;

    public ResetPasswordStep1Subscriber(ResetPasswordPresenter resetPasswordPresenter) {
        this.presenter = resetPasswordPresenter;
    }

    @Override
    public void onCompleted() {
        this.presenter.view.showLoading(false);
    }

    @Override
    public void onError(Throwable th) {
        try {
            ResetPasswordPresenter.handleResetError(this.presenter, th);
        } catch (Exception e) {
            this.presenter.handleError(e);
        }
    }

    @Override
    public void onNext(Object response) {
        ResetPasswordResponse resetPasswordResponse = (ResetPasswordResponse) response;
        if (resetPasswordResponse != null) {
            this.presenter.analytics.logEvent("Reset_Password_Step_1");
            // When AppConfig.isIom() holds, the response proceeds whatever its codes; otherwise it
            // needs returnCode 42 or resCode 320.
            if (resetPasswordResponse.getReturnCode() == 42 || resetPasswordResponse.getResCode() == 320 || AppConfig.isIom()) {
                ResetPasswordPresenter resetPasswordPresenter = this.presenter;
                resetPasswordPresenter.view.onResetPwdStep1Success(resetPasswordPresenter.params);
                return;
            }
            // returnCode falls back to resCode when it is 0; for example, returnCode 0 with
            // resCode 15 shows code 15.
            int returnCode = resetPasswordResponse.getReturnCode();
            if (returnCode == 0) {
                returnCode = resetPasswordResponse.getResCode();
            }
            this.presenter.showErrorForCode(returnCode);
        }
    }
}
