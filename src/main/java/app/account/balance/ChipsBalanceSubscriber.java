/*
 * Receives the result of the casino balance request from BalancePresenter and shows it on the
 * presenter's view, as BalanceSubscriber does but without a configuration check.
 */
package app.account.balance;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;

import app.util.view.ViewUtils;

import rx.Subscriber;

import retrofit2.HttpException;

import java.net.HttpURLConnection;

public class ChipsBalanceSubscriber extends Subscriber {
    public final BalancePresenter presenter;

    public ChipsBalanceSubscriber(BalancePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        try {
            // A non-HTTP error makes this cast throw ClassCastException, which the catch below
            // logs. In that case handleError is not called and the view gets no update.
            HttpException httpException = (HttpException) e;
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

        } catch (Exception ex) {
            // Any exception raised while the error is handled ends up here and is only logged,
            // including one from handleError or setBalance2.
            com.evtario.sportpesa.utils.TLog.e("getChipsBalance ex=" + ex);
        }
    }

    @Override
    public void onNext(Object response) {
        // A null item is ignored.
        BalanceResponse balanceResponse = (BalanceResponse) response;
        if (balanceResponse != null) {
            presenter.view.setBalance2(ViewUtils.formatMoney(balanceResponse.getBalance()),
                    presenter.userSession.getCurrency2());
        }
    }
}
