/*
 * Applies cash-in/out limits to deposit fund methods, except for three voucher-style keywords,
 * which get 0.0 for both minimum and maximum. Any other method matches a limit when the withdraw
 * code derived from its keyword equals the limit's id. The list is then shown as deposit
 * providers, with the unverified-user flag read from the session. Errors go to the presenter's
 * handleError.
 */
package app.funds.limits.callbacks;

import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutLimitations;

import app.preferences.AppPreferences;
import app.registration.util.NullSafe;
import app.withdraw.WithdrawProvider;
import rx.Subscriber;

import java.util.List;

public class VoucherLimitsSubscriber extends Subscriber<List<CashInOutLimitations>> {

    private final FundsPresenter presenter;
    private final List<FundMethod> methods;

    public VoucherLimitsSubscriber(FundsPresenter presenter, List<FundMethod> methods) {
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

        for (FundMethod fundMethod : methods) {

            // The keyword comparison is exact and case-sensitive, so "Voucher" falls to the
            // default branch.
            switch (fundMethod.getKeyword()) {
                case "voucher":
                case "1voucher":
                case "easyload":
                    // Both amounts are zeroed even when a matching limit exists.
                    fundMethod.setMinimumAmount(0.0);
                    fundMethod.setMaximumAmount(0.0);
                    break;
                default:
                    if (NullSafe.isNotEmpty(limits)) {
                        for (CashInOutLimitations limit : limits) {
                            // Every matching limit is applied in order, so the last one wins. A
                            // method with no match keeps its existing amounts.
                            String code = WithdrawProvider.getWithdrawCode(fundMethod.getKeyword());

                            if (limit.getId().equals(code)) {
                                fundMethod.setMinimumAmount(limit.getMinimum());
                                fundMethod.setMaximumAmount(limit.getMaximum());
                            }
                        }
                    }

                    break;
            }
        }

        // The third flag is false; the fourth is true when the user status is "unverified" in any
        // case.
        presenter.view.setDepositProviders(methods
                , methods.size() == 1
                , false,
                ((AppPreferences) presenter.sessionManager).getUserStatus().equalsIgnoreCase("unverified"));
    }
}
