/*
 * Prepares the user's withdraw methods for display. It first drops entries that have no external
 * id, payment method id or bank account. It then fills each remaining method's minimum, maximum,
 * fee, fee type and verify flag from the IoM limit found by provider and method name. Finally it
 * passes the list to the presenter's view as withdraw providers. When exactly one method remains,
 * it also becomes the presenter's provider and supplies the agent number. All presenter access
 * goes through the FundMethodsSubscriber given at construction.
 */
package app.funds.limits.callbacks;

import com.evtario.sportpesa.fundsmodule.data.models.WithdrawLimitIoM;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod;

import app.registration.util.NullSafe;
import app.withdraw.WithdrawProvider;
import rx.Subscriber;

import java.util.List;

public class WithdrawMethodsSubscriber extends Subscriber<List<WithdrawMethod>> {

    /**
     * Only its presenter field is used here, for errors, the provider and the view.
     */
    private final FundMethodsSubscriber viewState;
    private final List<WithdrawLimitIoM> limits;

    public WithdrawMethodsSubscriber(FundMethodsSubscriber viewState, List<WithdrawLimitIoM> limits) {
        this.viewState = viewState;
        this.limits = limits;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        viewState.presenter.handleError(e);
    }

    @Override
    public void onNext(List<WithdrawMethod> methods) {

        String agentNumber = "";

        boolean userCannotSelectAnyPaymentForWithdraw = false;

        // drop entries without external id, payment method id and bank account
        if (NullSafe.isNotEmpty(methods)) {
            // The loop runs backwards so that removing index i does not shift entries that are
            // still to be checked. Null entries are kept.
            for (int i = methods.size() - 1; i >= 0; i--) {
                WithdrawMethod method = methods.get(i);

                // An entry is removed only when all three fields fail isNotBlank; any one filled
                // field keeps it.
                if (method != null &&
                        !NullSafe.isNotBlank(method.getExternalId()) &&
                                !NullSafe.isNotBlank(method.getPaymentMethodId())
                                && !NullSafe.isNotBlank(method.getBankAccount())
                        ) {
                    methods.remove(i);
                }
            }
        }

        // This counts entries after filtering. For example, three entries of which two have all
        // three fields blank leave one, which takes this branch.
        if (methods.size() == 1) {
            viewState.presenter.provider = methods.get(0).getProvider();

            // The result is used without a null check, so findIomLimit must yield a limit for this
            // provider and method name.
            WithdrawLimitIoM limit = WithdrawProvider.findIomLimit(limits,
                    viewState.presenter.provider, methods.get(0).getMethodNameIOM());

            methods.get(0).setMinimum(limit.getMinimumAmount());
            methods.get(0).setMaximum(limit.getMaximumAmount());
            methods.get(0).setFee(limit.getFeeAmount());
            methods.get(0).setFeeType(limit.getFeeType());
            methods.get(0).setVerify(limit.getVerify());

            // The sole method's external id becomes the agent number; with several methods the
            // agent number stays empty.
            agentNumber = methods.get(0).getExternalId();

        } else {
            for (WithdrawMethod method : methods) {

                // This becomes true if any method has a positive balance amount. The flag reaches
                // the view only in this branch.
                if (method.getBalanceAmount() > 0) {
                    userCannotSelectAnyPaymentForWithdraw = true;
                }

                WithdrawLimitIoM limit = WithdrawProvider.findIomLimit(limits,
                        method.getProvider(), method.getMethodNameIOM());

                method.setMinimum(limit.getMinimumAmount());
                method.setMaximum(limit.getMaximumAmount());
                method.setFeeType(limit.getFeeType());
                method.setFee(limit.getFeeAmount());
                method.setVerify(limit.getVerify());
            }

            viewState.presenter.view.setUserCannotSelectAnyPaymentForWithdraw(userCannotSelectAnyPaymentForWithdraw);
        }

        // The second flag is true only for exactly one method, and the last argument is always
        // false here.
        viewState.presenter.view.setWithdrawProviders(methods, methods.size() == 1
                , agentNumber, false);
    }
}
