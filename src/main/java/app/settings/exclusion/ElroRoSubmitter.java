/*
 * Acts as the yes/no callback that submits the ElroRo choice once confirmed. On yes, it reads the
 * chosen period index and reason value from the fragment, and adds the comment text only when the
 * reason is "others". If both values are usable, it calls setElroRo with the session's auth token
 * and user id. The call runs on the IO scheduler and delivers its result on the main thread. Its
 * subscription is kept in the presenter's subscriptions. Choosing no re-registers this callback.
 */
package app.settings.exclusion;

import com.evtario.sportpesa.ui.settings.self_exclussion.ElroRoFragment;

import app.registration.util.NullSafe;
import app.auth.service.AuthService;
import app.elroro.ElroRoPresenter;
import app.elroro.ElroRoSubscriber;
import app.elroro.StartLoadingCallback;
import app.elroro.StopLoadingAction;
import ui.dialogs.YesNoCallback;
import ui.dialogs.YesNoCallbackUtils;

import java.math.BigDecimal;

public final class ElroRoSubmitter implements YesNoCallback {
    private final ElroRoFragment fragment;

    public ElroRoSubmitter(ElroRoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onYesClicked() {
        ElroRoPresenter presenter = fragment.presenter;
        int selection = fragment.selectedPeriod;
        // selectedReason must be a valid index into reasonItems, or the array access throws; index
        // 0 is read like any other.
        String elroRoReason = fragment.reasonItems[fragment.selectedReason].getValue();
        // The match ignores case, so "Others" also sends the typed comment; every other reason
        // sends an empty string.
        boolean isOther = fragment.reasonItems[fragment.selectedReason].getValue().equalsIgnoreCase("others");
        String comment = isOther ? fragment.etComments.getTxt() : "";
        Integer period = selection;
        BigDecimal defaultDecimal = NullSafe.DEFAULT_DECIMAL;
        // A period of 0 or a blank reason skips the request with no message; for example, period 3
        // with reason "others" goes ahead.
        if ((period != null && period.intValue() > 0) && NullSafe.isNotBlank(elroRoReason)) {
            AuthService repository = presenter.apiService;
            String authToken = presenter.userSession.getAuthToken();
            String userId = presenter.userSession.getUserId();
            // The request is wired to start and stop loading hooks, and ElroRoSubscriber
            // handles the result.
            rx.Subscription subscription = repository.authUserApi.setElroRo(authToken, userId, selection, elroRoReason, comment)
                    .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe(new StartLoadingCallback(presenter))
                    .doOnTerminate(new StopLoadingAction(presenter))
                    .subscribe(new ElroRoSubscriber(presenter));
            presenter.subscriptions.add(subscription);
        }
    }

    @Override
    public void onNoClicked() {
        YesNoCallbackUtils.register(this);
    }
}
