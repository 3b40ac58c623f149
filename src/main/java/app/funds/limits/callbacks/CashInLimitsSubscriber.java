/*
 * Takes the cash-in/out limits from an RxJava stream and writes the matching minimum and maximum
 * onto the fund methods held since construction. It then gives the whole list to the presenter's
 * view as withdraw providers. A method matches a limit when the code that WithdrawProvider derives
 * from its keyword equals the limit's id. Errors go to the presenter's handleError, and completion
 * does nothing.
 */
package app.funds.limits.callbacks;

import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutLimitations;

import app.preferences.AppPreferences;
import app.registration.util.NullSafe;
import app.withdraw.WithdrawProvider;
import rx.Subscriber;

import java.util.List;

public class CashInLimitsSubscriber extends Subscriber<List<CashInOutLimitations>> {

    private final FundsPresenter presenter;
    private final List<FundMethod> methods;

    public CashInLimitsSubscriber(FundsPresenter presenter, List<FundMethod> methods) {
        this.presenter = presenter;
        this.methods = methods;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        presenter.handleError(e);
    }

    @Override
    public void onNext(List<CashInOutLimitations> limits) {

        // The shared methods list is changed in place. A method with no matching limit keeps the
        // amounts it already had, and when several limits share its code the last one wins.
        for (FundMethod fundMethod : methods) {

            if (NullSafe.isNotEmpty(limits)) {
                for (CashInOutLimitations limit : limits) {

                    String code = WithdrawProvider.getWithdrawCode(fundMethod.getKeyword());

                    if (limit.getId().equals(code)) {
                        fundMethod.setMinimumAmount(limit.getMinimum());
                        fundMethod.setMaximumAmount(limit.getMaximum());
                    }
                }
            }
        }

        // The second argument is true only for exactly one method. The last is true when the
        // stored user status equals "unverified" in any case, which needs sessionManager to be an
        // AppPreferences or the cast fails.
        presenter.view.setWithdrawProviders(methods
                , methods.size() == 1
                , "",
                ((AppPreferences) presenter.sessionManager).getUserStatus().equalsIgnoreCase("unverified"));
    }
}
