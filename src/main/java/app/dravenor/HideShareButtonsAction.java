package app.dravenor;

/**
 * Passes false first and forwards both flags in constructor order, like the two show actions.
 */
public final class HideShareButtonsAction implements rx.functions.Action0 {
    public final ProfileViewStateImpl presenter;
    public final boolean shareEnabled;
    public final boolean rebetEnabled;

    @Override
    public final void
    call() {
        presenter.showButtons(false, shareEnabled, rebetEnabled);
    }

    public HideShareButtonsAction(ProfileViewStateImpl presenter, boolean shareEnabled, boolean rebetEnabled) {
        this.presenter = presenter;
        this.shareEnabled = shareEnabled;
        this.rebetEnabled = rebetEnabled;
    }
}
