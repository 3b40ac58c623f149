package app.dravenor.presenter;

import m.s.a;

/**
 * Counterpart of ShowEmptyAction: calls view.showLoading(false) directly on the view.
 */
public final class HideEmptyAction implements a {
    public final CasinoDraveNorPresenter presenter;

    public HideEmptyAction(CasinoDraveNorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void call() {
        presenter.view.showLoading(false);
    }
}
