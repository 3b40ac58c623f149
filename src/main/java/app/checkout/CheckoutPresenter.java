/*
 * Holds a FundsUserRepository for a CheckoutView presenter, taken at construction from
 * FundsComponentHolder.component, which must already hold a DaggerFundsComponent or construction
 * fails.
 */
package app.checkout;

import javax.inject.Inject;

import app.funds.di.DaggerFundsComponent;
import app.funds.di.FundsComponentHolder;
import app.funds.user.FundsUserRepository;
import app.ui.mvp.BasePresenter;

public class CheckoutPresenter extends BasePresenter<CheckoutView> {
    @Inject
    public FundsUserRepository injectedService = ((DaggerFundsComponent) FundsComponentHolder.component).fundsUserRepositoryProvider.get();
}
