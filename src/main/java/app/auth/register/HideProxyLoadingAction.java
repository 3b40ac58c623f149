/*
 * An RxJava Action0 that, when called, tells the held presenter's view to hide its loading
 * indicator.
 */
package app.auth.register;

public final class HideProxyLoadingAction implements rx.functions.Action0 { public final RegisterPresenter3 presenter;

    public HideProxyLoadingAction(RegisterPresenter3 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        presenter.view.showLoading(false);
    }
}
