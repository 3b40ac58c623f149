package app.dravenor.presenter;

import m.s.a;

/**
 * Calls view.showLoading(true) directly, bypassing the presenter's own showLoading.
 */
public final class ShowEmptyAction implements a {
    public final CasinoDraveNorPresenter presenter;

    public ShowEmptyAction(CasinoDraveNorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void call() {
        presenter.view.showLoading(true);
    }
}
