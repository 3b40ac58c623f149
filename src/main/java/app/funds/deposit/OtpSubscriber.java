package app.funds.deposit;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutError;
import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * This subscriber reports to an AccountView through otpPresenter.view, not to a WithdrawView.
 */
public class OtpSubscriber extends rx.Subscriber {
    public final WithdrawPresenter2 otpPresenter;

    public OtpSubscriber(WithdrawPresenter2 otpPresenter) {
        this.otpPresenter = otpPresenter;
    }

    @Override
    public void onCompleted() { }

    @Override
    public void onError(Throwable e) {
        // Only an HttpException carries an error body. Any other Throwable goes to handleError.
        if (!(e instanceof HttpException)) {
            otpPresenter.handleError(e);
            return;
        }
        try {
            Response<?> response = ((HttpException)e).response();
            // Reading the error body can throw IOException, which lands in the catch below.
            String err = response.errorBody().string();

            CashInOutError errBody;
            try {
                errBody = otpPresenter.jsonParser.fromJson(err, CashInOutError.class);
            } catch (JsonParseException parseException) {
                errBody = null;
            }
            // A body that is empty or not JSON goes to handleError.
            if (errBody == null) {
                otpPresenter.handleError(e);
                return;
            }

            otpPresenter.view.showErrorMsg(errBody.getDetail());
        } catch (IOException e1) {
            // A failed read is only logged, and the view gets no message.
            com.evtario.sportpesa.utils.TLog.e("FNB otp exception exception e=" + e1.toString());
        }
    }

    @Override
    public void onNext(Object o) {
        BasicResponse response = (BasicResponse) o;

        // A null response shows nothing. Otherwise the description is shown as success without
        // checking getRes().
        if (response != null) {
            otpPresenter.view.showSuccess(response.getDescription());
        }
    }
}
