/*
 * Handles the no-token parameters response: onNext passes non-null parameters to
 * LuckyNumbersPresenter.displayWidget, onError hands the throwable to the presenter's handleError,
 * and completion does nothing.
 */
package app.luckynumbers.presenter;

import com.evtario.sportpesa.data.models.lucky_numbers.LuckyNumbersParameters;

import rx.Subscriber;

public class ParametersSubscriber extends Subscriber<LuckyNumbersParameters> {
    public final LuckyNumbersPresenter presenter;

    public ParametersSubscriber(LuckyNumbersPresenter luckyNumbersPresenter) {
        this.presenter = luckyNumbersPresenter;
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
        // A null emission is dropped silently and leaves the view unchanged.
        if (parameters != null) {
            LuckyNumbersPresenter.displayWidget(this.presenter, parameters);
        }
    }
}
