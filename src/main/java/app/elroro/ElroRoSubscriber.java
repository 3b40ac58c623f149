/*
 * Handles a result whose value is a SelfExclussion. A non-null value starts a logout call with the
 * cached username and token, with loading shown around it, then tells the view of the success.
 * Errors go to the presenter's handleError, and completion does nothing.
 */
package app.elroro;

import com.evtario.sportpesa.data.models.settings.self_exclussion.SelfExclussion;

import rx.Subscriber;
import rx.Subscription;

public class ElroRoSubscriber extends Subscriber<Object> {

    public final ElroRoPresenter presenter;

    public ElroRoSubscriber(ElroRoPresenter presenter) {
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
    public void onNext(Object elroRo) {
        SelfExclussion status = (SelfExclussion) elroRo;
        if (status != null) {
            // A successful self-exclusion logs the user out
            rx.Subscription subscription = presenter.apiService.logout("v3",
                    presenter.userSession.getUsername(), presenter.userSession.getToken()).doOnSubscribe(new StartLoadingAction(presenter))
                    .doOnTerminate(new StopLoadingCallback(presenter))
                    .subscribe(new LogoutSubscriber(presenter));
            presenter.subscriptions.add(subscription);
            // The view gets the same status object right after the logout chain is subscribed.
            presenter.view.showElroRoSuccess(status);
        }
    }

}
