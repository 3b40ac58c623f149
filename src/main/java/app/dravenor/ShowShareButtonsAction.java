/*
 * Holds a details presenter and the share and rebet flags given at construction; each call() of
 * this RxJava Action0 invokes showLoading(true, shareEnabled, rebetEnabled).
 */
package app.dravenor;

public final class ShowShareButtonsAction implements rx.functions.Action0 {
    public final DraveNorDetailsPresenter presenter;
    public final boolean shareEnabled;
    public final boolean rebetEnabled;

    @Override
    public final void
    call() {
        presenter.showLoading(true, shareEnabled, rebetEnabled);
    }

    public ShowShareButtonsAction(DraveNorDetailsPresenter presenter, boolean shareEnabled, boolean rebetEnabled) {
        this.presenter = presenter;
        this.shareEnabled = shareEnabled;
        this.rebetEnabled = rebetEnabled;
    }
}
