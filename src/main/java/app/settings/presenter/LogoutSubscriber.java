/*
 * Handles the result of a logout request for the settings presenter: errors go to
 * presenter.handleError, and a non-null String response logs a Logout event and tells the view the
 * user is logged out.
 */
package app.settings.presenter;

import rx.Subscriber;

public class LogoutSubscriber extends Subscriber {

    public final SettingsPresenter presenter;

    public LogoutSubscriber(SettingsPresenter presenter) {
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
    public void onNext(Object response) {
        // A response that is not a String throws ClassCastException here.
        String sessionId = (String) response;
        if (sessionId != null) {
            presenter.analytics.logEvent("Logout");
            presenter.viewState.onLoggedOut();
        }
    }
}
