package app.dravenor;

/**
 * Same body as ShowRebetButtonsAction: passes true first, then both flags in constructor order.
 */
public final class ShowShareButtonsAction implements rx.functions.Action0 {
    public final ProfileViewStateImpl presenter;
    public final boolean shareEnabled;
    public final boolean rebetEnabled;

    @Override
    public final void
    call() {
        presenter.showButtons(true, shareEnabled, rebetEnabled);
    }

    public ShowShareButtonsAction(ProfileViewStateImpl presenter, boolean shareEnabled, boolean rebetEnabled) {
        this.presenter = presenter;
        this.shareEnabled = shareEnabled;
        this.rebetEnabled = rebetEnabled;
    }
}
