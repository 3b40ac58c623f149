package app.auth.errors.legacy;

import app.funds.di.DaggerFundsComponent;
import app.funds.di.FundsComponentHolder;
import app.ui.mvp.AppView;
import app.ui.mvp.BasePresenter;

import java.util.Objects;

/**
 * Typed on AppView, not ErrorView; the constructor throws unless the funds component is already
 * set.
 */
public class LegacyErrorPresenterHolder extends BasePresenter<AppView> {

    public LegacyErrorPresenterHolder() {
        // Fails fast if the funds component has not been created yet.
        Objects.requireNonNull((DaggerFundsComponent) FundsComponentHolder.component);
    }
}
