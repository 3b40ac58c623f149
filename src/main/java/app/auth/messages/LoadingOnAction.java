/*
 * Rx Action0 that turns loading on: call() invokes showLoading(true) on the view field of the
 * RegistrationPresenter2 passed to the constructor.
 */
package app.auth.messages;

public final class LoadingOnAction implements rx.functions.Action0 {
    public final RegistrationPresenter2 owner;

    public LoadingOnAction(RegistrationPresenter2 registrationPresenter2) {
        this.owner = registrationPresenter2;
    }

    @Override
    public final void call() {
        this.owner.view.showLoading(true);
    }
}
