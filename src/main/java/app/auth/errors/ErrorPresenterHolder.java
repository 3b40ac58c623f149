package app.auth.errors;

import app.funds.di.DaggerFundsComponent;
import app.funds.di.FundsComponentHolder;
import app.ui.mvp.BasePresenter;

import java.util.Objects;

/**
 * The cast also throws if the funds component is set but is not a DaggerFundsComponent.
 */
public class ErrorPresenterHolder extends BasePresenter<ErrorView> {

    public ErrorPresenterHolder() {
        // Fails fast if the funds component has not been created yet.
        Objects.requireNonNull((DaggerFundsComponent) FundsComponentHolder.component);
    }
}
