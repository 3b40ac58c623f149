/*
 * Continues the restrictions chain once the jackpot summary arrives. A non-null summary is stored
 * in userPreferences, then live restrictions are requested and handed to
 * LiveRestrictionsSubscriber. IOM sends the currency2 value as the currency, and other countries
 * send null. The request runs on the io scheduler and is observed on the main thread. A null
 * summary ends the chain, and errors go to handleError.
 */
package app.account.subscribers;

import rx.Subscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;

import app.config.AppConfig;

public class JackpotSummarySubscriber extends Subscriber {
    public final JalveDorPresenter presenter;

    public JackpotSummarySubscriber(JalveDorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object j) {
        JackpotSummary summary = (JackpotSummary) j;
        if (summary != null) {
            presenter.userPreferences.setJackpotSummary(summary);
            String currency = AppConfig.isIom() ? presenter.userPreferences.getCurrency2() : null;
            presenter.bonusRepository.liveUserApi.getRestrictions(currency)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LiveRestrictionsSubscriber(presenter));
        }
    }

    @Override
    public void onCompleted() {
        // No - op
    }

    @Override
    public void onError(Throwable e) {
        presenter.handleError(e);
    }
}
