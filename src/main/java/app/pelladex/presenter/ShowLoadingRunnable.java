/*
 * Action that shows the presenter's loading indicator; LoadPellaDexRunnable runs it when the
 * market request is subscribed, before any result arrives.
 */
package app.pelladex.presenter;

public final class ShowLoadingRunnable implements rx.functions.Action0 {
        public final PellaDexPresenter presenter;

        @Override
        public final void call() {
            presenter.view.showLoading(true);
        }

        public ShowLoadingRunnable(PellaDexPresenter presenter) {
            this.presenter = presenter;
        }
    }
