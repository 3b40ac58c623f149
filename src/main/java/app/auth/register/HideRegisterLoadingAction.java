package app.auth.register;

/**
 * Holds the presenter; call() passes false to its view's showLoading.
 */
public final class HideRegisterLoadingAction implements m.s.a { public final RegisterPresenter presenter;

    public HideRegisterLoadingAction(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        presenter.view.showLoading(false);
    }
}
