package app.auth.registration;

public final class HideLoadingAction implements rx.functions.Action0 {

    /**
     * Always passes false; the cast throws if host.view is not a RegistrationView.
     */
    @Override
    public final void call() {
        ((RegistrationView) host.view).showLoading(false);
    }

    public final RegistrationPresenter3 host;

    public HideLoadingAction(RegistrationPresenter3 host) {
        this.host = host;
    }
}
