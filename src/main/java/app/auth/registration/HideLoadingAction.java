package app.auth.registration;

public final class HideLoadingAction implements m.s.a {

    /**
     * Always passes false; the cast throws if host.d is not a RegistrationView.
     */
    @Override
    public final void call() {
        ((RegistrationView) host.d).showLoading(false);
    }

    public final RegistrationPresenter3 host;

    public HideLoadingAction(RegistrationPresenter3 host) {
        this.host = host;
    }
}
