/*
 * Rx action calling showLoading(true); the guest parameters request runs it through doOnSubscribe,
 * when the subscription starts.
 */
package app.esports.widget;

public final class ShowLoadingOnStart implements rx.functions.Action0 {
    public final ESportsPresenter presenter;

    public ShowLoadingOnStart(ESportsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        presenter.view.showLoading(true);
    }
}
