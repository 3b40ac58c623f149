/*
 * Reports the result of a withdrawal to the cash-out view, and any non-null WithdrawResponse
 * counts as success. On an HTTP failure, the error body is parsed as an APIError and its return
 * code picks the message. Non-HTTP failures, a missing response or body, and unparsable bodies go
 * to the presenter's handleError.
 */
package app.funds.deposit;

import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawResponse;

import app.funds.StringResources;

import com.google.gson.JsonParseException;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public class WithdrawSubscriber extends rx.Subscriber {

  public final CashOutPresenter presenter;

  public WithdrawSubscriber(CashOutPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onNext(Object object) {
    WithdrawResponse response = (WithdrawResponse) object;
    if (response != null) {
      // Passes true here, while BasicResponseSubscriber passes false on success.
      presenter.view.onRequestedSuccess(true);
    }
  }

  @Override public void onCompleted() {
  }

  @Override public void onError(Throwable e) {
    try {
      if (!(e instanceof HttpException)) {
        presenter.handleError(e);
        return;
      }
      HttpException httpException = (HttpException) e;
      Response response = httpException.response();
      if (response != null) {
        ResponseBody errorBody = response.errorBody();
        if (errorBody != null) {
          // The body can be read once only, so the text is reused for both parsing and the wrapped
          // exception.
          String responseBody = errorBody.string();
          StringBodyException exception = new StringBodyException(httpException, responseBody);
          APIError error;
          try {
            error = presenter.gson.fromJson(responseBody, APIError.class);
          } catch (JsonParseException parseException) {
            error = null;
          }
          if (error != null) {
            // 1304 shows withdrawal_net_deposit_zero_desc, and 1301 or 1302 show the server's own
            // description. Any other code, such as 1303, falls back to
            // withdraw_not_completed_desc.
            if (error.getReturnCode() == 1304) {
              presenter.view.showErrorCode(StringResources.withdrawal_net_deposit_zero_desc);
            } else if (error.getReturnCode() == 1301
                || error.getReturnCode() == 1302) {
              presenter.view.showErrorMsg(error.getDescription());
            } else {
              presenter.view.showErrorCode(StringResources.withdraw_not_completed_desc);
            }
          } else {
            presenter.handleError(exception);
          }
        } else {
          presenter.handleError(e);
        }
      } else {
        presenter.handleError(e);
      }
    } catch (IOException ex) {
      // If reading the body fails, the error is only logged and the view is shown nothing.
      com.evtario.sportpesa.utils.TLog.e("Voucher exception e=" + ex.toString());
    }
  }
}
