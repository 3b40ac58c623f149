package app.luckynumbers.presenter;

/**
 * Always passes false, hiding the loading indicator; paired with ShowParamsLoadingAction.
 */
public final class HideParamsLoadingAction implements m.s.a {
    public final LuckyNumbersPresenter presenter;

    public HideParamsLoadingAction(LuckyNumbersPresenter luckyNumbersPresenter) {
        this.presenter = luckyNumbersPresenter;
    }

    @Override
    public final void call() {
        ((LuckyNumbersView) this.presenter.d).showLoading(false);
    }
}
