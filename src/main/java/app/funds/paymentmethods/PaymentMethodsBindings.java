/*
 * Tells Moxy's binder which presenters PaymentMethodsFragment needs: getPresenterFields lists two
 * LOCAL fields, and for each one the binder calls providePresenter to build the presenter and bind
 * to write it into the fragment. The tag string in each constructor names the fragment field, and
 * the class given there must match what bind casts to, or the cast in bind fails.
 */
package app.funds.paymentmethods;

import com.evtario.sportpesa.fundsmodule.ui.funds.payment_methods.PaymentMethodsFragment;

import app.account.balance.BalancePresenter;
import app.ui.mvp.BasePresenter;
import brivobex.WithdrawMethodsPresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class PaymentMethodsBindings extends PresenterBinder<PaymentMethodsFragment> {

    @Override
    public List<PresenterField<PaymentMethodsFragment>> getPresenterFields() {
        // Capacity 2 matches the two bindings added, and the balance binding comes first in the
        // returned list.
        List<PresenterField<PaymentMethodsFragment>> createBindings =
            new ArrayList<>(2);
        createBindings.add(new UserBalancePresenterBinding());
        createBindings.add(new PresenterBinding());
        return createBindings;
    }

    /**
     * Registered under "userBalancePresenter", the same field that bind() writes.
     */
    public class UserBalancePresenterBinding extends PresenterField {

        public UserBalancePresenterBinding() {
            super("userBalancePresenter", PresenterType.LOCAL, null,
                BalancePresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((PaymentMethodsFragment) target).userBalancePresenter = (BalancePresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(Object target) {
            // The target is not read; each call returns a new BalancePresenter.
            return new BalancePresenter();
        }
    }

    /**
     * Fills the fragment's presenter field with a WithdrawMethodsPresenter, built fresh by providePresenter() on
     * each call.
     */
    public class PresenterBinding extends PresenterField {

        public PresenterBinding() {
            super("presenter", PresenterType.LOCAL, null,
                WithdrawMethodsPresenter.class);
        }

        /**
         * The cast fails unless the presenter passed in is the WithdrawMethodsPresenter made by
         * providePresenter.
         */
        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((PaymentMethodsFragment) target).presenter = (WithdrawMethodsPresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(Object target) {
            return new WithdrawMethodsPresenter();
        }
    }
}
