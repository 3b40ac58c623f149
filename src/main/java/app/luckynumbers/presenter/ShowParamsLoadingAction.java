package app.luckynumbers.presenter;

/**
 * Always passes true, showing the loading indicator; paired with HideParamsLoadingAction.
 */
public final class ShowParamsLoadingAction implements rx.functions.Action0 {
    public final LuckyNumbersPresenter presenter;

    public ShowParamsLoadingAction(LuckyNumbersPresenter luckyNumbersPresenter) {
        this.presenter = luckyNumbersPresenter;
    }

    @Override
    public final void call() {
        this.presenter.view.showLoading(true);
    }
}
