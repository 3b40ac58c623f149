/*
 * Receives the result of the non-casino balance request that BalancePresenter starts and shows it
 * on the presenter's view, with the currency from getCurrency2().
 */
package app.account.balance;

import app.config.AppConfig;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;

import app.util.view.ViewUtils;

import rx.Subscriber;

import retrofit2.HttpException;

import java.net.HttpURLConnection;

public class BalanceSubscriber extends Subscriber {
    public final BalancePresenter presenter;

    public BalanceSubscriber(BalancePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // Outside the casino configuration, every error goes straight to handleError.
        if (AppConfig.isCasino()) {
            // A non-HTTP error becomes null here and goes to handleError, as does an HttpException
            // with no response.
            HttpException httpException = e instanceof HttpException ? (HttpException) e : null;
            if (httpException != null && httpException.response() != null) {

                // A missing balance is shown as zero
                if (httpException.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                    presenter.view.setBalance2(ViewUtils.formatMoney(0.0), presenter.userSession.getCurrency2());
                } else {
                    presenter.handleError(e);
                }
            } else {
                presenter.handleError(e);
            }
        } else {
            presenter.handleError(e);
        }
    }

    @Override
    public void onNext(Object response) {
        // A present item is formatted with ViewUtils.formatMoney. A null item leaves the view as
        // it was.
        BalanceResponse balanceResponse = (BalanceResponse) response;
        if (balanceResponse != null) {
            presenter.view.setBalance2(ViewUtils.formatMoney(balanceResponse.getBalance()),
                    presenter.userSession.getCurrency2());
        }
    }
}
