/*
 * Hides the loading indicator when called, unless showLoading is true. loadPellaDexRestrictions
 * passes its silent flag here, so silent loads leave the indicator alone.
 */
package app.account.subscribers;

import rx.functions.Action0;

public final class ConditionalHideLoadingAction implements Action0 {
    public final JalveDorPresenter presenter;
    public final boolean showLoading;

    public ConditionalHideLoadingAction(JalveDorPresenter presenter, boolean showLoading) {
        this.presenter = presenter;
        this.showLoading = showLoading;
    }

    @Override
    public void call() {
        if (!showLoading)
            presenter.view.showLoading(false);
    }
}
