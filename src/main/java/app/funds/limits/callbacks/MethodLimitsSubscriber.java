/*
 * Matches deposit limits to fund methods through a fixed table from keyword to limit id, then
 * writes the matched maximum and minimum onto each method. It then publishes the methods to the
 * presenter's view as deposit providers. A method with no match, or any method when limits is
 * null, gets the amounts of a freshly built DepositLimit, so every method's amounts are
 * overwritten. Errors go to the presenter's handleError.
 */
package app.funds.limits.callbacks;

import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimit;

import rx.Subscriber;

import java.util.List;

public class MethodLimitsSubscriber extends Subscriber<List<DepositLimit>> {

    private final FundsPresenter presenter;
    private final List<FundMethod> methods;

    public MethodLimitsSubscriber(FundsPresenter presenter, List<FundMethod> methods) {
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

            // This is the fallback when nothing matches; its max and min are whatever a default
            // DepositLimit returns.
            DepositLimit tmp = new DepositLimit();
            if (limits != null) {

                for (DepositLimit limit : limits) {
                    // The id is compared as a string, so its toString must equal the table value
                    // exactly, for example "200" or "cdc".
                    String limitId = limit.getId().toString();

                    // known limit ids per method keyword; other keywords match no limit
                    String providerId = null;
                    // The keyword is lowercased first, so its case does not matter. An unknown
                    // keyword leaves providerId null, and equals(null) is false, so that method
                    // never matches.
                    switch (method.toLowerCase()) {
                        case "safaricom":
                            providerId = "200";
                            break;
                        case "airtel":
                            providerId = String.valueOf(2);
                            break;
                        case "paygate":
                            providerId = "cdc";
                            break;
                        case "mpesa":
                            providerId = "1001";
                            break;
                    }

                    // The first matching limit wins and the inner scan stops.
                    if (limitId.equals(providerId)) {
                        tmp = limit;
                        break;
                    }
                }
            }

            methods.get(i).setMaximumAmount(tmp.getMax());
            methods.get(i).setMinimumAmount(tmp.getMin());
        }

        // The third argument is true here, while the network and voucher paths pass false.
        presenter.view.setDepositProviders(methods
                , methods.size() == 1
                , true, false);
    }
}
