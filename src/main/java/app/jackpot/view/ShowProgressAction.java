/*
 * Rx callback run when the jackpot summary request is subscribed; it shows the progress bar on the
 * presenter's view.
 */
package app.jackpot.view;

public final class ShowProgressAction implements rx.functions.Action0 {
    public final JackpotPresenter presenter;

    public ShowProgressAction(JackpotPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        this.presenter.view.showProgressBar(true);
    }
}
