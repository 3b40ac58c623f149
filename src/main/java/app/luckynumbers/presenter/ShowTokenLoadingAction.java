package app.luckynumbers.presenter;

/**
 * Always passes true, showing the loading indicator; paired with HideTokenLoadingAction.
 */
public final class ShowTokenLoadingAction implements rx.functions.Action0 {
    public final LuckyNumbersPresenter presenter;

    public ShowTokenLoadingAction(LuckyNumbersPresenter luckyNumbersPresenter) {
        this.presenter = luckyNumbersPresenter;
    }

    @Override
    public final void call() {
        this.presenter.view.showLoading(true);
    }
}
