/*
 * An RxJava Action0 that, when called, tells the held presenter's view to show its loading
 * indicator.
 */
package app.auth.register;

public final class ShowRegisterLoadingAction implements rx.functions.Action0 { public final RegisterPresenter presenter;

    public ShowRegisterLoadingAction(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        presenter.view.showLoading(true);
    }
}
