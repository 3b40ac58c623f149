package app.auth.errors;

import app.di.registry.MvpPresenterBase;
import app.di.registry.MvpView;
import app.di.registry.viewstate.CommandViewBase;

/**
 * Supplies an ErrorCommandDispatcher as the dispatcher through which this presenter's ErrorView
 * calls pass.
 */
public class ErrorPresenterFactory extends MvpPresenterBase {
    @Override
    public CommandViewBase<? extends MvpView> createDispatcher() {
        return new ErrorCommandDispatcher();
    }
}
