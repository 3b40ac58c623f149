/*
 * Turns a BasicResponse, or a failed cash-out request, into view calls on the presenter. Result
 * code 0 counts as success, and any other code shows the response description unless the
 * isSouthAfrica case applies. HTTP failures are read as a CashInOutError body. Other failures and
 * unparsable bodies go to the presenter's handleError.
 */
package app.funds.deposit;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutError;
import com.google.gson.JsonParseException;

import app.config.AppConfig;

import java.io.IOException;
import java.util.Objects;

import retrofit2.HttpException;

public class BasicResponseSubscriber extends rx.Subscriber {

  public final CashOutPresenter presenter;

  public BasicResponseSubscriber(CashOutPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onNext(Object object) {
    BasicResponse response = (BasicResponse) object;
    if (response != null) {
      if (response.getRes() == 0) {
        presenter.view.onRequestedSuccess(false);
      } else if (AppConfig.isSouthAfrica()
          && response.getRes() == 10) {
        presenter.view.openWithdrawErr();
      } else {
        presenter.view.showErrorMsg(response.getDescription());
      }
    }
  }

  @Override public void onCompleted() {
  }

  @Override public void onError(Throwable e) {
    Objects.requireNonNull(presenter);
    if (!(e instanceof HttpException)) {
      presenter.handleError(e);
      return;
    }
    try {
      HttpException httpException = (HttpException) e;
      if (httpException != null
          && httpException.response() != null
          && httpException.response().errorBody() != null) {
        // An OkHttp error body can be read once only, so the text is kept and reused for both
        // parsing and the wrapped exception.
        String responseBody = httpException.response().errorBody().string();
        StringBodyException exception = new StringBodyException(httpException, responseBody);
        CashInOutError error;
        try {
          error = presenter.gson.fromJson(responseBody, CashInOutError.class);
        } catch (JsonParseException parseException) {
          error = null;
        }
        if (error != null) {
          int code = error.getErrDescription();
          // A non-zero code goes to showErrorCode. 0 leads to the detail text instead.
          if (code != 0) {
            presenter.view.showErrorCode(code);
          } else {
            presenter.view.showErrorMsg(error.getDetail());
          }
        } else {
          presenter.handleError(exception);
        }
      } else {
        presenter.handleError(httpException);
      }
    } catch (IOException ex) {
      com.evtario.sportpesa.utils.TLog.e("Voucher exception e=" + ex.toString());
    }
  }
}
