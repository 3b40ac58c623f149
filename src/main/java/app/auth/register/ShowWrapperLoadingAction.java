/*
 * An RxJava Action0 that, when called, tells the held step presenter's view to show its loading
 * indicator.
 */
package app.auth.register;

public final class ShowWrapperLoadingAction implements rx.functions.Action0 { public final RegistrationStepPresenter presenter;

    public ShowWrapperLoadingAction(RegistrationStepPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        presenter.view.showLoading(true);
    }
}
