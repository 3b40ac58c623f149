/*
 * RxJava subscriber for the guest parameters request. It sets the currency code the same way as
 * ESportsParametersSubscriber, adds a currency symbol, and then calls
 * ESportsPresenter.handleParameters.
 */
package app.esports.widget;

import com.evtario.sportpesa.data.models.eSports.ESportsParameters;

import rx.Subscriber;

public class ESportsParametersWithSymbolSubscriber extends Subscriber {
    public final ESportsPresenter presenter;

    public ESportsParametersWithSymbolSubscriber(ESportsPresenter presenter) {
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
            eSportsParameters.setCurrencyCode(
                    presenter.userSession.getCurrency2().equals("KSH") ?
                            "KES" : presenter.userSession.getCurrency2());
            // The symbol takes the raw session value, so for "KSH" the code becomes "KES" while
            // the symbol stays "KSH".
            eSportsParameters.setCurrencySymbol(presenter.userSession.getCurrency2());
            ESportsPresenter.handleParameters(presenter, eSportsParameters);
        }
    }
}
