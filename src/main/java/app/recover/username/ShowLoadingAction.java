/*
 * Rx action run when the recovery request is subscribed, telling the presenter's view to show
 * loading before any response.
 */
package app.recover.username;

public final class ShowLoadingAction implements rx.functions.Action0 {
    public final ForgotUsernamePresenter presenter;

    @Override
    public final void call() {
        this.presenter.view.showLoading(true);
    }

    public ShowLoadingAction(ForgotUsernamePresenter forgotUsernamePresenter) {
        this.presenter = forgotUsernamePresenter;
    }
}
