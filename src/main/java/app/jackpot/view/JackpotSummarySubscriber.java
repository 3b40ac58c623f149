/*
 * Handles the jackpot summary result for JackpotPresenter. A non-null summary is shown with the
 * stored currency and then cached in the session store. Errors go to the presenter's handler.
 */
package app.jackpot.view;

import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;

import rx.Subscriber;

public class JackpotSummarySubscriber extends Subscriber {
    public final JackpotPresenter presenter;

    public JackpotSummarySubscriber(JackpotPresenter jackpotPresenter) {
        this.presenter = jackpotPresenter;
    }

    @Override
    public void onError(Throwable e) {
        this.presenter.handleError(e);
    }

    @Override
    public void onNext(Object o) {
        JackpotSummary jackpotSummary = (JackpotSummary) o;
        if (jackpotSummary != null) {
            this.presenter.view.setJackpotSummary(jackpotSummary, this.presenter.sessionStore.getCurrency2());
            this.presenter.sessionStore.setJackpotSummary(jackpotSummary);
        }
    }

    /**
     * Nothing to do on completion, because HideProgressAction hides the progress bar.
     */
    @Override
    public void onCompleted() {
    }
}
