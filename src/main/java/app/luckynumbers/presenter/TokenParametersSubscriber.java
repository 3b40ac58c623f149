/*
 * Handles the token-based parameters response the same way: non-null results go to displayWidget,
 * errors go to the presenter's handleError, and completion does nothing.
 */
package app.luckynumbers.presenter;

import com.evtario.sportpesa.data.models.lucky_numbers.LuckyNumbersParameters;

import rx.Subscriber;

public class TokenParametersSubscriber extends Subscriber<LuckyNumbersParameters> {
    public final LuckyNumbersPresenter presenter;

    public TokenParametersSubscriber(LuckyNumbersPresenter matchesPresenter) {
        this.presenter = matchesPresenter;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        this.presenter.handleError(e);
    }

    @Override
    public void onNext(LuckyNumbersParameters parameters) {
        // A null emission is ignored, so no widget call reaches the view for it.
        if (parameters != null) {
            LuckyNumbersPresenter.displayWidget(this.presenter, parameters);
        }
    }
}
