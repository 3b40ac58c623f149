/*
 * An RxJava Action0 that, when called, tells the held presenter's view to hide its loading
 * indicator.
 */
package app.auth.register;

public final class HidePresenterLoadingAction implements rx.functions.Action0 { public final RegisterPresenter2 presenter;

    public HidePresenterLoadingAction(RegisterPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        presenter.view.showLoading(false);
    }
}
