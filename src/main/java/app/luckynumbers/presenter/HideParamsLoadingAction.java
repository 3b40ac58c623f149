/*
 * Calls showLoading(false) on the presenter's view; the presenter runs it through doOnTerminate
 * when the no-token parameters request ends.
 */
package app.luckynumbers.presenter;

public final class HideParamsLoadingAction implements rx.functions.Action0 {
    public final LuckyNumbersPresenter presenter;

    public HideParamsLoadingAction(LuckyNumbersPresenter luckyNumbersPresenter) {
        this.presenter = luckyNumbersPresenter;
    }

    @Override
    public final void call() {
        this.presenter.view.showLoading(false);
    }
}
