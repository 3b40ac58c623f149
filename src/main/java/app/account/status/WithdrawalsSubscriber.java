/*
 * Final step of the fund-methods load. It receives the pending-withdrawals response, has
 * FundsPresenter show the fund methods with the balance text, then appends the pending withdrawals
 * after a divider. Errors go to presenter.handleError, and onCompleted does nothing. Across these
 * calls, the same showItems receives dividers, strings and PendingWithdraw objects.
 */
package app.account.status;

import com.evtario.sportpesa.commonmodule.data.models.CommonDivider;
import com.evtario.sportpesa.fundsmodule.data.models.PendingWithdraw;
import com.evtario.sportpesa.fundsmodule.data.params.WithdrawRequest;

import app.funds.StringResources;
import app.registration.util.NullSafe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Subscriber;

public class WithdrawalsSubscriber extends Subscriber<WithdrawRequest> {
    public final FundsPresenter presenter;
    public final List fundMethods;
    public final String balanceText;
    public final boolean isWithdrawal;


    public WithdrawalsSubscriber(FundsPresenter settingsPresenter, List fundMethods, String balanceText, boolean isWithdrawal) {
        this.presenter = settingsPresenter;
        this.fundMethods = fundMethods;
        this.balanceText = balanceText;
        this.isWithdrawal = isWithdrawal;
    }

    public void onCompleted() {
    }

    public void onError(Throwable throwable) {
        this.presenter.handleError(throwable);
    }

    public void onNext(WithdrawRequest withdrawRequest) {
        // A null response shows nothing, not even the fund methods.
        if (withdrawRequest != null) {
            this.presenter.showFundMethods(this.fundMethods, this.balanceText, this.isWithdrawal);
            if (NullSafe.isNotEmpty(withdrawRequest.getWithdraws())) {
                this.presenter.view.showItems(Collections.singletonList(new CommonDivider(StringResources.withdraw_divider_text, false)));
                List<PendingWithdraw> withdraws = withdrawRequest.getWithdraws();
                // If the fetched list is empty, a one-item list with a fixed message is shown
                // instead of the withdraws.
                if (withdraws.isEmpty()) {
                    List<String> items = new ArrayList<>();
                    items.add("No pending Withdrawals");
                    this.presenter.view.showItems(items);
                } else {
                    this.presenter.view.showItems(withdraws);
                }
                return;
            }
            // With no withdraws to list, a withdrawal screen gets a single empty-string item after
            // the methods, while a deposit screen gets nothing more.
            if (this.isWithdrawal) {
                this.presenter.view.showItems(Collections.singletonList(""));
            }
        }
    }
}
