/*
 * Rx subscriber for a withdraw request: a non-null WithdrawResponse makes the view report
 * completion, and failures are routed by their type and by the return code read from the error
 * body. An HttpException with a body is parsed into an APIError through presenter.jsonParser. Code
 * 1304 and unrecognised codes open fixed StringResources dialogs, while 1301 and 1302 show the
 * server's description. A missing body goes to handleError as is; an unparsable one goes there
 * wrapped in a StringBodyException.
 */
package app.funds.deposit;

import app.funds.StringResources;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawResponse;
import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.HttpException;
import retrofit2.Response;

public class WithdrawErrorSubscriber extends rx.Subscriber {

  public final DepositPresenter presenter;

  public WithdrawErrorSubscriber(DepositPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onCompleted() {

  }

  @Override
  public void onError(Throwable e) {
    try {
      // Only an HttpException carries an error body. Any other Throwable goes to handleError.
      if (!(e instanceof HttpException)) {
        presenter.handleError(e);
        return;
      }
      HttpException error = (HttpException) e;
      Response response = error.response();
      if (response != null && response.errorBody() != null) {
        // string() reads the body; an IOException here lands in the outer catch, which only logs,
        // so the view gets no error.
        String errorBody = response.errorBody().string();
        StringBodyException stringBodyException = new StringBodyException(error, errorBody);
        APIError apiError;
        try {
          apiError = presenter.jsonParser.fromJson(errorBody, APIError.class);
        } catch (JsonParseException parseException) {
          // A body that fails to parse leaves apiError null and falls through to handleError
          // below.
          apiError = null;
        }
        if (null != apiError) {
          // Example: return code 1302 shows apiError's description, while 1303 matches neither
          // check and opens the generic not-completed dialog.
          if (apiError.getReturnCode() == 1304) {
            presenter.view.showErrorDialog(StringResources
                        .withdrawal_net_deposit_zero_title,
                StringResources.withdrawal_net_deposit_zero_desc);
          } else if (apiError.getReturnCode() == 1301 || apiError.getReturnCode() == 1302) {
            presenter.view.showErrorMessage(apiError.getDescription());
          } else
            presenter.view.showErrorDialog(StringResources.withdraw_not_completed,
                StringResources.withdraw_not_completed_desc);
        } else {
          presenter.handleError(stringBodyException);
        }
      } else {
        presenter.handleError(e);
      }
    } catch (IOException ioe) {
      com.evtario.sportpesa.utils.TLog.e("Request withdraw in IOM exception e=" + ioe.toString());
    }
  }

  @Override
  public void onNext(Object o) {
    WithdrawResponse response = (WithdrawResponse) o;
    if (response != null) {
      presenter.view.onWithdrawCompleted();
    }
  }
}
