/*
 * Action that hides the presenter's loading indicator; LoadPellaDexRunnable runs it when the
 * market request completes or fails.
 */
package app.pelladex.presenter;

public final class HideLoadingRunnable implements rx.functions.Action0 {
        public final PellaDexPresenter presenter;

        @Override
        public final void call() {
            presenter.view.showLoading(false);
        }

        public HideLoadingRunnable(PellaDexPresenter presenter) {
            this.presenter = presenter;
        }
    }
