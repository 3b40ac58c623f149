/*
 * An RxJava Action0 storing a details presenter and two button flags; call() forwards them to
 * showLoading with true first, exactly as ShowShareButtonsAction does.
 */
package app.dravenor;

public final class ShowRebetButtonsAction implements rx.functions.Action0 {
    public final DraveNorDetailsPresenter presenter;
    public final boolean shareEnabled;
    public final boolean rebetEnabled;

    @Override
    public final void
    call() {
        presenter.showLoading(true, shareEnabled, rebetEnabled);
    }

    public ShowRebetButtonsAction(DraveNorDetailsPresenter presenter, boolean shareEnabled, boolean rebetEnabled) {
        this.presenter = presenter;
        this.shareEnabled = shareEnabled;
        this.rebetEnabled = rebetEnabled;
    }
}
