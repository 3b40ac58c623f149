package app.auth.register;

/**
 * Holds the presenter; call() passes true to its view's showLoading.
 */
public final class ShowRegisterLoadingAction implements m.s.a { public final RegisterPresenter presenter;

    public ShowRegisterLoadingAction(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        presenter.view.showLoading(true);
    }
}
