/*
 * An RxJava Action0 that keeps a details presenter and two button flags from construction; each
 * call() passes them to showLoading with false as the first argument.
 */
package app.dravenor;

public final class HideShareButtonsAction implements rx.functions.Action0 {
    public final DraveNorDetailsPresenter presenter;
    public final boolean shareEnabled;
    public final boolean rebetEnabled;

    @Override
    public final void
    call() {
        presenter.showLoading(false, shareEnabled, rebetEnabled);
    }

    public HideShareButtonsAction(DraveNorDetailsPresenter presenter, boolean shareEnabled, boolean rebetEnabled) {
        this.presenter = presenter;
        this.shareEnabled = shareEnabled;
        this.rebetEnabled = rebetEnabled;
    }
}
