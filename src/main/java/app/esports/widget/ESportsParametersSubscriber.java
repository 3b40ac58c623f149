/*
 * RxJava subscriber for the signed-in parameters request. It sets the currency code from the user
 * session and passes the parameters to ESportsPresenter.handleParameters. Errors go to
 * presenter.handleError, and completion does nothing.
 */
package app.esports.widget;

import com.evtario.sportpesa.data.models.eSports.ESportsParameters;

import rx.Subscriber;

public class ESportsParametersSubscriber extends Subscriber {
    public final ESportsPresenter presenter;

    public ESportsParametersSubscriber(ESportsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        presenter.handleError(e);
    }

    @Override
    public void onNext(Object o) {
        ESportsParameters eSportsParameters = (ESportsParameters) o;
        if (eSportsParameters != null) {
            // A session currency of "KSH" is stored as "KES"; any other value is copied unchanged.
            eSportsParameters.setCurrencyCode(
                    presenter.userSession.getCurrency2().equals("KSH") ?
                            "KES" : presenter.userSession.getCurrency2());
            ESportsPresenter.handleParameters(presenter, eSportsParameters);
        }
    }
}
