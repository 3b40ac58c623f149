/*
 * Shows a BasicResponse on presenter.view: res 0 shows the description as success, any other res
 * shows it as error text, a null response is ignored, and stream errors go to
 * presenter.handleError.
 */
package app.funds.deposit;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;

import app.config.AppConfig;

public class ResponseSubscriber extends rx.Subscriber {
    public final DepositPresenter presenter;

    public ResponseSubscriber(DepositPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() { }

    @Override
    public void onError(Throwable e) {
        presenter.handleError(e);
    }

    @Override
    public void onNext(Object o) {
        BasicResponse response = (BasicResponse) o;

        if (response != null) {
            if (response.getRes() == 0) {
                presenter.view.showSuccessMessage(response.getDescription());
            } else {
                // With AppConfig.isSouthAfrica() true, res 10 only hides progress and shows no
                // text; otherwise res 10 goes to showErrorText like any other non-zero code.
                if (AppConfig.isSouthAfrica() && response.getRes() == 10) {
                    presenter.view.hideProgress();
                } else {
                    presenter.view.showErrorText(response.getDescription());
                }
            }
        }
    }
}
