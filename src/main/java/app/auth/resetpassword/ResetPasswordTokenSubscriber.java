/*
 * Handles the resetPasswordToken result: any non-null response logs the step-one analytics event
 * and opens the success screen without checking return codes, and errors take the shared
 * handleResetError path.
 */
package app.auth.resetpassword;

import com.evtario.sportpesa.authmodule.data.models.ResetPasswordResponse;

public class ResetPasswordTokenSubscriber extends rx.Subscriber {

    public final ResetPasswordPresenter presenter;

    public ResetPasswordTokenSubscriber(ResetPasswordPresenter resetPasswordPresenter) {
        this.presenter = resetPasswordPresenter;
    }


    @Override
    public void onCompleted() {
        // Hides loading on completion, which the chain's HideLoadingOnFinishAction also does in
        // doOnTerminate.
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
            this.presenter.view.openSuccessfulActivity();
        }
    }
}
