/*
 * Rx callback run when the jackpot summary request terminates; it hides the progress bar on the
 * presenter's view.
 */
package app.jackpot.view;

public final class HideProgressAction implements rx.functions.Action0 {
    public final JackpotPresenter presenter;

    public HideProgressAction(JackpotPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        this.presenter.view.showProgressBar(false);
    }
}
