/*
 * Calls showLoading(false) on the presenter's view; the presenter runs it through doOnTerminate
 * when the token-based request ends.
 */
package app.luckynumbers.presenter;

public final class HideTokenLoadingAction implements rx.functions.Action0 {
    public final LuckyNumbersPresenter presenter;

    public HideTokenLoadingAction(LuckyNumbersPresenter luckyNumbersPresenter) {
        this.presenter = luckyNumbersPresenter;
    }

    @Override
    public final void call() {
        this.presenter.view.showLoading(false);
    }
}
