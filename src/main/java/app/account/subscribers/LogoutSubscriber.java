package app.account.subscribers;

import rx.Subscriber;

/**
 * Ends the logout from the logged-in menu: a session id back from the server means the session
 * ended, so the stored one is cleared and the main screen opens again, logged out.
 */
public class LogoutSubscriber extends Subscriber {

    public final JalveDorPresenter presenter;

    public LogoutSubscriber(JalveDorPresenter presenter) {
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
        String sessionId = (String) response;
        if (sessionId != null) {
            presenter.balanceRepository.logEvent("Logout");
            presenter.userPreferences.clearSession(false);
            // false: not blocked; the main screen opens again, logged out.
            presenter.view.showTokenExpired(false,
                    presenter.context.getString(com.evtario.sportpesa.ke.R.string.label_log_out), "");
        }
    }
}
