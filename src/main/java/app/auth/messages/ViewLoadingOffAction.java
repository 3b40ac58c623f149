/*
 * Rx Action0 that turns loading off: call() invokes showLoading(false) on the view field of the
 * RegistrationPresenter3 passed to the constructor.
 */
package app.auth.messages;

public final class ViewLoadingOffAction implements rx.functions.Action0 {
    public final RegistrationPresenter3 owner;

    public ViewLoadingOffAction(RegistrationPresenter3 registrationPresenter3) {
        this.owner = registrationPresenter3;
    }

    @Override
    public final void call() {
        this.owner.view.showLoading(false);
    }
}
