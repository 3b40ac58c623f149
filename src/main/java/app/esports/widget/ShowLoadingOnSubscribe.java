/*
 * Rx action calling showLoading(true); the signed-in token request runs it through doOnSubscribe,
 * when the subscription starts.
 */
package app.esports.widget;

public final class ShowLoadingOnSubscribe implements rx.functions.Action0 {
    public final ESportsPresenter presenter;

    public ShowLoadingOnSubscribe(ESportsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        presenter.view.showLoading(true);
    }
}
