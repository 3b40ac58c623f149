/*
 * Counterpart of LoadingHideAction bound to PostRegistrationPresenter: call() passes false to
 * showLoading on that presenter's view.
 */
package app.auth.registration2;

public final class SecondLoadingHideAction implements rx.functions.Action0 {
    public final PostRegistrationPresenter presenter;

    public SecondLoadingHideAction(PostRegistrationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        this.presenter.view.showLoading(false);
    }
}
