/*
 * Handles the logout response. Any non-null value logs a Logout analytics event and then clears
 * the cached session with true, and errors go to the presenter's handleError.
 */
package app.elroro;

import rx.Subscriber;

public class LogoutSubscriber extends Subscriber<Object> {

    public final ElroRoPresenter presenter;

    public LogoutSubscriber(ElroRoPresenter presenter) {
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
        if ((String) o != null) {
            presenter.analytics.logEvent("Logout");
            presenter.userSession.clearSession(true);
        }
    }
}
