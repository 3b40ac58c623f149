/*
 * Receives the chips-repository balance and reports a zero balance and zero bonus to the view,
 * passing along only whether the fetched amount was negative. Errors go straight to handleError
 * with no further fallback.
 */
package app.auth.view;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;

import java.math.BigDecimal;

import rx.Subscriber;

public class ZeroBalanceSubscriber extends Subscriber {

    public final BalancePresenter presenter;
    public final boolean refresh;

    public ZeroBalanceSubscriber(BalancePresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        presenter.handleError(e);
    }

    @Override
    public void onNext(Object balanceResponse) {
        BalanceResponse bResponse = (BalanceResponse) balanceResponse;
        // For example, a fetched balance of -3 sends true as the third argument, while 0 or 12
        // sends false. The second argument is always true and the bonus flag false.
        if (bResponse != null)
            presenter.view.setBalance(BigDecimal.ZERO, true, bResponse.getBalance().compareTo(BigDecimal.ZERO) < 0, refresh, false, BigDecimal.ZERO);
    }

}
