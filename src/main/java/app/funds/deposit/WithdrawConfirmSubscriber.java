/*
 * Shows the result of a withdrawal confirmation on the WithdrawPresenter2 view. Return code 0
 * shows success; any other code shows the description as an error, and code 201 with exactly 3
 * attempts also reports that attempts are exhausted. Stream errors go to handleError, and a null
 * item changes nothing.
 */
package app.funds.deposit;

import com.evtario.sportpesa.fundsmodule.data.models.WithdrawConfirm;

public class WithdrawConfirmSubscriber extends rx.Subscriber<WithdrawConfirm> {
    public final WithdrawPresenter2 presenter;

    /**
     * Left empty because onNext has already updated the view.
     */
    @Override
    public void onCompleted() {
    }

    public WithdrawConfirmSubscriber(WithdrawPresenter2 withdrawPresenter2) {
        this.presenter = withdrawPresenter2;
    }

    @Override
    public void onError(Throwable throwable) {
        this.presenter.handleError(throwable);
    }

    @Override
    public void onNext(WithdrawConfirm withdrawConfirm) {
        if (withdrawConfirm != null) {
            if (withdrawConfirm.getReturnCode() == 0) {
                this.presenter.view.showSuccess(withdrawConfirm.getDescription());
                return;
            }
            this.presenter.view.showErrorMsg(withdrawConfirm.getDescription());
            if (withdrawConfirm.getReturnCode() == 201 && withdrawConfirm.getAttempts() == 3) {
                this.presenter.view.showAttemptsExhausted(withdrawConfirm.getDescription());
            }
        }
    }
}
