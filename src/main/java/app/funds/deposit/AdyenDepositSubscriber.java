/*
 * Handles the reply to a deposit request, but only while presenter.depositReference equals
 * "adyen", ignoring case. A reply records that reference as the last quick deposit and shows the
 * completion screen. An error shows the deposit error with its title and description. Both
 * branches then clear msisdn and depositReference to empty strings.
 */
package app.funds.deposit;

import com.evtario.sportpesa.fundsmodule.data.params.DepositRequestIoM;
import app.preferences.AppPreferences;

import app.funds.StringResources;
import rx.Subscriber;

public class AdyenDepositSubscriber extends Subscriber<DepositRequestIoM> {

    public final DepositPresenter presenter;

    public AdyenDepositSubscriber(DepositPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void onCompleted() {
    }

    @Override public void onError(Throwable e) {
        // With any other reference the error goes to the presenter's general handler, and msisdn
        // and depositReference are left as they are.
        if(presenter.depositReference.equalsIgnoreCase("adyen")) {
            presenter.view.showMinMaxError(StringResources.deposit_error, StringResources.deposit_error_description);
            presenter.msisdn = "";
            presenter.depositReference = "";
        } else {
            presenter.handleError(e);
        }
    }

    @Override public void onNext(DepositRequestIoM response) {
        if(presenter.depositReference.equalsIgnoreCase("adyen")) {
            ((AppPreferences) presenter.appPreferences).setLastQuickDep(presenter.depositReference);
            presenter.view.showWithdrawComplete();
            presenter.msisdn = "";
            presenter.depositReference = "";
        }

    }

}
