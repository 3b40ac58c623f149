/*
 * Receives deposit method limits and chooses how to show them. Each entry with method id "110"
 * starts a network lookup; any other list goes straight to the view as deposit providers. The
 * lookup runs on an IO thread, delivers on the Android main thread, and shows and hides loading
 * through the presenter. Its NetworkSubmethodsSubscriber later publishes this same limits list
 * once the networks arrive.
 */
package app.funds.limits.callbacks;

import com.evtario.sportpesa.fundsmodule.data.models.DepositLimitIoM;

import app.preferences.AppPreferences;
import rx.Subscriber;

import java.util.List;

public class DepositMethodsSubscriber extends Subscriber<List<DepositLimitIoM>> {

    private final FundsPresenter presenter;

    public DepositMethodsSubscriber(FundsPresenter presenter) {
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
    public void onNext(List<DepositLimitIoM> limits) {

        boolean isSinglePayment = false;

        for (DepositLimitIoM limit : limits) {
            // Only "110" has a case, so every other method id passes through the loop untouched.
            switch (limit.getMethodId()) {
                // Flutterwave mobile money
                case "110":

                    // This skips the direct publish below, so the view is updated only by
                    // NetworkSubmethodsSubscriber. That subscriber gets the full list, so the
                    // other entries still show.
                    isSinglePayment = true;

                    presenter.fundsApi.api.getNetworks(
                            ((AppPreferences) presenter.sessionManager).getUsername(),
                            ((AppPreferences) presenter.sessionManager).getToken(),
                            limit.getProvider(),
                            limit.getMethodId())
                            .subscribeOn(rx.schedulers.Schedulers.io())
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .doOnSubscribe(new ShowLoadingAfterLoadAction(presenter))
                            .doOnTerminate(new HideLoadingAfterLoadAction(presenter))
                            .subscribe(new NetworkSubmethodsSubscriber(presenter, limit, limits));
                    break;
            }
        }

        // Reached only when no entry has id "110". An empty list is still published, with the
        // single-provider flag false.
        if (!isSinglePayment) {
            presenter.view.setDepositProviders(limits, limits.size() == 1
                    , false, false);
        }
    }

}
