/*
 * Assigns deposit limits to fund methods by provider id. WithdrawProvider turns each method
 * keyword into a provider code, which is parsed as a long and compared with each limit's
 * providerId. A matched method gets that limit's max and min, and an unmatched one keeps its
 * amounts. The updated list is then shown as deposit providers, and errors go to handleError.
 */
package app.funds.limits.callbacks;

import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimit;

import app.registration.util.NullSafe;
import app.withdraw.WithdrawProvider;
import rx.Subscriber;

import java.util.List;

public class ProviderLimitsSubscriber extends Subscriber<List<DepositLimit>> {

    private final FundsPresenter presenter;
    private final List<FundMethod> methods;

    public ProviderLimitsSubscriber(FundsPresenter presenter, List<FundMethod> methods) {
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
    public void onNext(List<DepositLimit> limits) {

        for (int i = 0; i < methods.size(); i++) {
            String method = methods.get(i).getKeyword();
            String providerCode = WithdrawProvider.getProviderCode(method);
            // A method with a blank code skips matching. A code that is not a decimal number makes
            // Long.parseLong throw NumberFormatException.
            if (NullSafe.isNotBlank(providerCode)) {
                // The first limit with an equal provider id wins, and the scan for this method
                // stops.
                for (int j = 0; j < limits.size(); j++) {
                    long id = limits.get(j).getProviderId();

                    if (Long.parseLong(providerCode) == id) {
                        methods.get(i).setMaximumAmount(limits.get(j).getMax());
                        methods.get(i).setMinimumAmount(limits.get(j).getMin());
                        break;
                    }
                }
            }
        }

        presenter.view.setDepositProviders(methods
                , methods.size() == 1, true
                , false);
    }
}
