/*
 * Receives the casino-repository balance for BalancePresenter. A response goes straight to the
 * view together with its bonus balance. An HTTP 404 switches to the chips load, and any other
 * error goes to the presenter's error handler.
 */
package app.auth.view;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;

import app.util.misc.AppUtils;

import retrofit2.HttpException;

import rx.Subscriber;

import java.net.HttpURLConnection;

public class ChipsBalanceSubscriber extends Subscriber {

    public final BalancePresenter presenter;
    public final boolean refresh;
    public final boolean bonusFlag;

    public ChipsBalanceSubscriber(BalancePresenter presenter, boolean refresh, boolean bonusFlag) {
        this.presenter = presenter;
        this.refresh = refresh;
        this.bonusFlag = bonusFlag;
    }

    @Override public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        try {
            // Only an HttpException that carries a response has its status code checked; other
            // throwables go to handleError.
            HttpException httpException = e instanceof HttpException ? (HttpException) e : null;
            if (httpException != null && httpException.response() != null) {
                if (httpException.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                    // Not found here: load the balance from the chips repository instead
                    BalancePresenter.loadChipsBalance(presenter, refresh);
                } else {
                    presenter.handleError(e);
                }
            } else {
                presenter.handleError(e);
            }
        } catch (Exception ex) {
            // Any failure while handling the error is logged and swallowed, so it never propagates
            // back into the Rx chain.
            AppUtils.logException(ex, AppUtils.newStringBuilder("getChipsBalance ex="));
        }
    }

    @Override
    public void onNext(Object balanceResponse) {
        // A null item is ignored, and an item that is not a BalanceResponse throws
        // ClassCastException here.
        BalanceResponse bResponse = (BalanceResponse) balanceResponse;
        if (bResponse != null)
            presenter.view.setBalance(bResponse.getBalance(), false, false, refresh, bonusFlag, bResponse.getBonusBalance());
    }

}
